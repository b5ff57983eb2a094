/*
 * Makes this ViewRenderer_2 subclass constructible from Java, using the same pattern as the picker
 * renderer. It registers with an empty method table and offers three constructors for use in code
 * and through layout inflation. It activates the managed peer only for instances of exactly this
 * class.
 */
package welrovo;

public class SpeedometerRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Kostal.Forms.Droid.CustomRenderer.SpeedometerRenderer, Kostal.Forms.Droid", SpeedometerRenderer.class, __md_methods);
	}


	/**
	 * The three-argument constructor forwards defStyleAttr to the superclass and also, boxed as an
	 * Integer inside the argument array, to the managed constructor, whose parameter is listed as
	 * System.Int32.
	 */
	public SpeedometerRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == SpeedometerRenderer.class) {
			mono.android.TypeManager.Activate ("Kostal.Forms.Droid.CustomRenderer.SpeedometerRenderer, Kostal.Forms.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public SpeedometerRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == SpeedometerRenderer.class) {
			mono.android.TypeManager.Activate ("Kostal.Forms.Droid.CustomRenderer.SpeedometerRenderer, Kostal.Forms.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	/**
	 * The one-argument form passes only the context, so its type list names a single managed type.
	 */
	public SpeedometerRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == SpeedometerRenderer.class) {
			mono.android.TypeManager.Activate ("Kostal.Forms.Droid.CustomRenderer.SpeedometerRenderer, Kostal.Forms.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	/**
	 * The list is created on first use, so null means nothing has been added yet.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * This empties the list without freeing it.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

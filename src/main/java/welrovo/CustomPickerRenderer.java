/*
 * Makes a picker renderer constructible from Java, either in code or through layout inflation, and
 * binds each instance to its managed peer. Registration happens once, at class initialization,
 * with an empty method table because no methods are overridden here. Each constructor calls the
 * matching superclass constructor before activation.
 */
package welrovo;

public class CustomPickerRenderer
	extends crc64720bb2db43a66fe9.PickerRenderer
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Kostal.Forms.Droid.CustomRenderer.CustomPickerRenderer, Kostal.Forms.Droid", CustomPickerRenderer.class, __md_methods);
	}


	/**
	 * The type-list string names the managed parameter types in the same order as the argument
	 * array, so adding a parameter means changing both together.
	 */
	public CustomPickerRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == CustomPickerRenderer.class) {
			// Activation runs only when the object is exactly this class, not a subclass.
			mono.android.TypeManager.Activate ("Kostal.Forms.Droid.CustomRenderer.CustomPickerRenderer, Kostal.Forms.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public CustomPickerRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == CustomPickerRenderer.class) {
			mono.android.TypeManager.Activate ("Kostal.Forms.Droid.CustomRenderer.CustomPickerRenderer, Kostal.Forms.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	public CustomPickerRenderer (android.content.Context context)
	{
		super (context);
		if (getClass () == CustomPickerRenderer.class) {
			mono.android.TypeManager.Activate ("Kostal.Forms.Droid.CustomRenderer.CustomPickerRenderer, Kostal.Forms.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	/**
	 * This list holds the objects added through monodroidAddReference and is created on first use.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing keeps the list allocated, and a call before any add leaves it null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

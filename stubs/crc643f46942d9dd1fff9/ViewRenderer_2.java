package crc643f46942d9dd1fff9;

/** Stand-in for the Xamarin.Forms view renderer peer: a plain view. */
public class ViewRenderer_2
	extends android.view.View
{
	/**
	 * Unlike the generated Xamarin.Forms peer, these constructors activate no managed object.
	 */
	public ViewRenderer_2 (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}

	public ViewRenderer_2 (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}

	public ViewRenderer_2 (android.content.Context context)
	{
		super (context);
	}
}

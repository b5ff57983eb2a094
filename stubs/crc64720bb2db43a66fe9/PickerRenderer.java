package crc64720bb2db43a66fe9;

/** Stand-in for the Xamarin.Forms picker renderer peer: a plain view. */
public class PickerRenderer
	extends android.view.View
{
	/**
	 * Unlike the generated Xamarin.Forms peer, these constructors activate no managed object.
	 */
	public PickerRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
	}

	public PickerRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}

	public PickerRenderer (android.content.Context context)
	{
		super (context);
	}
}

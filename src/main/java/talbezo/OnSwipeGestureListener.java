/*
 * Passes fling gestures from the Android gesture detector to a native method implemented in
 * managed code, and that method's boolean result becomes the return of onFling. Every other
 * gesture callback keeps the SimpleOnGestureListener default.
 */
package talbezo;

public class OnSwipeGestureListener
	extends android.view.GestureDetector.SimpleOnGestureListener
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFling:(Landroid/view/MotionEvent;Landroid/view/MotionEvent;FF)Z:GetOnFling_Landroid_view_MotionEvent_Landroid_view_MotionEvent_FFHandler\n" +
			"";
		mono.android.Runtime.register ("Kostal.Forms.Droid.Effects.OnSwipeGestureListener, Kostal.Forms.Droid", OnSwipeGestureListener.class, __md_methods);
	}


	public OnSwipeGestureListener ()
	{
		super ();
		if (getClass () == OnSwipeGestureListener.class) {
			mono.android.TypeManager.Activate ("Kostal.Forms.Droid.Effects.OnSwipeGestureListener, Kostal.Forms.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The returned flag is whatever the managed handler decides, and the detector takes true to
	 * mean the fling was consumed.
	 */
	public boolean onFling (android.view.MotionEvent downEvent, android.view.MotionEvent moveEvent, float velocityX, float velocityY)
	{
		return n_onFling (downEvent, moveEvent, velocityX, velocityY);
	}

	private native boolean n_onFling (android.view.MotionEvent downEvent, android.view.MotionEvent moveEvent, float velocityX, float velocityY);

	/**
	 * This works like the list in the connection callback: it grows with each add, duplicates
	 * included, and clearing it keeps the list itself.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

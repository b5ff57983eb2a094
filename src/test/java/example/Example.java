/*
 * Plays the host for a printed walk-through with no assertions: a Runtime.handler prints every
 * call the peers forward and answers true wherever a boolean is expected. The handler must be
 * installed first, because Runtime.dispatch calls it directly and a null handler would throw. The
 * test then fires all eight TerminalIO events at a ConnectionCallBack, drives a fast horizontal
 * swipe through a GestureDetector into an OnSwipeGestureListener, and builds both renderers.
 * Finally it prints what each renderer left in TypeManager.peers.
 */
package example;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import com.telit.terminalio.TIOConnection;
import java.util.Arrays;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the host's part: fires TerminalIO events, a swipe and renderer creation at the peers. */
@RunWith (RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run ()
	{
		// Plays the managed code: prints each forwarded call and consumes a fling.
		Runtime.handler = (self, method, args) -> {
			System.out.println ("managed " + method.getName () + " " + Arrays.deepToString (args));
			// Only boolean-returning natives get TRUE, so the fling is reported as consumed; void
			// natives get null.
			return method.getReturnType () == boolean.class ? Boolean.TRUE : null;
		};

		// TIOConnection declares nothing, so the anonymous class needs no methods; toString only
		// makes the printed arguments readable.
		TIOConnection connection = new TIOConnection () {
			public String toString () { return "connection"; }
		};
		renbelix.ConnectionCallBack callback = new renbelix.ConnectionCallBack ();
		callback.onConnected (connection);
		callback.onDataReceived (connection, new byte[] { 1, 2, 3 });
		callback.onDataTransmitted (connection, 0, 3);
		callback.onLocalUARTMtuSizeUpdated (connection, 23);
		callback.onRemoteUARTMtuSizeUpdated (connection, 247);
		callback.onReadRemoteRssi (connection, 0, -60);
		// A null error message is passed through unchanged and prints as null.
		callback.onDisconnected (connection, null);
		callback.onConnectFailed (connection, "timeout");

		Context context = RuntimeEnvironment.getApplication ();
		GestureDetector detector = new GestureDetector (context, new talbezo.OnSwipeGestureListener ());
		// Down at x=100, then up at x=500 20 ms later: 400 pixels in 20 ms is far above the
		// minimum fling speed, so the detector calls onFling on the up event.
		detector.onTouchEvent (MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		detector.onTouchEvent (MotionEvent.obtain (0, 10, MotionEvent.ACTION_MOVE, 300, 100, 0));
		System.out.println ("up consumed: " + detector.onTouchEvent (MotionEvent.obtain (0, 20, MotionEvent.ACTION_UP, 500, 100, 0)));

		// Built only for their side effect of recording an activation in TypeManager.peers; the
		// instances are not kept.
		new welrovo.CustomPickerRenderer (context);
		new welrovo.SpeedometerRenderer (context);
		// peers is a LinkedHashMap, so entries print in creation order as type name, type list and
		// arguments.
		TypeManager.peers.forEach ((peer, activation) ->
			System.out.println ("activated " + peer.getClass ().getSimpleName () + " " + Arrays.deepToString (activation)));
	}
}

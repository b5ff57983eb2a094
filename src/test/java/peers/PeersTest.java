/*
 * Checks what each Java peer hands to the host. A handler installed before every test records each
 * forwarded call as the Java instance, the native's name and its arguments, and returns the answer
 * field. The tests then compare those records, or TypeManager.peers, with exact expectations. They
 * cover the TerminalIO callback, a fling whose result comes from the handler's answer, the three
 * constructors of each renderer, anonymous subclasses that must not activate a peer, and
 * references that a peer keeps reachable until it clears them.
 */
package peers;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telit.terminalio.TIOConnection;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import renbelix.ConnectionCallBack;
import talbezo.OnSwipeGestureListener;
import welrovo.CustomPickerRenderer;
import welrovo.SpeedometerRenderer;

@RunWith (RobolectricTestRunner.class)
public class PeersTest
{
	// Robolectric's application context and an empty attribute set, both reused by every renderer
	// constructor.
	private final Context context = RuntimeEnvironment.getApplication ();
	private final AttributeSet attrs = Robolectric.buildAttributeSet ().build ();
	/** Each call managed code got: the Java instance, the native's name, then the arguments. */
	private final List<List<Object>> calls = new ArrayList<> ();
	// Returned by the handler for every call; it stays null unless a test sets it, which suits
	// void natives.
	private Object answer;

	@Before
	public void playManagedCode ()
	{
		// Runtime.handler is static, so each test installs its own handler here; JUnit creates a
		// new instance for each test, so calls starts empty.
		Runtime.handler = (self, method, args) -> {
			// Copied into an ArrayList because the list from Arrays.asList has a fixed size and
			// would reject addAll.
			List<Object> call = new ArrayList<> (Arrays.asList (self, method.getName ()));
			call.addAll (Arrays.asList (args));
			calls.add (call);
			return answer;
		};
	}

	@Test
	public void terminalIOEventsReachManagedCode ()
	{
		TIOConnection connection = new TIOConnection () {};
		byte[] data = { 7 };
		ConnectionCallBack callback = new ConnectionCallBack ();
		callback.onConnectFailed (connection, null);
		callback.onConnected (connection);
		callback.onDataReceived (connection, data);
		callback.onDataTransmitted (connection, 1, 2);
		callback.onDisconnected (connection, "lost");
		callback.onLocalUARTMtuSizeUpdated (connection, 3);
		callback.onReadRemoteRssi (connection, 4, -5);
		callback.onRemoteUARTMtuSizeUpdated (connection, 6);
		// Expects one record per event, in firing order. List.equals compares a byte[] by
		// identity, so the same data array must arrive.
		assertEquals (Arrays.asList (
			Arrays.asList (callback, "n_onConnectFailed", connection, null),
			Arrays.asList (callback, "n_onConnected", connection),
			Arrays.asList (callback, "n_onDataReceived", connection, data),
			Arrays.asList (callback, "n_onDataTransmitted", connection, 1, 2),
			Arrays.asList (callback, "n_onDisconnected", connection, "lost"),
			Arrays.asList (callback, "n_onLocalUARTMtuSizeUpdated", connection, 3),
			Arrays.asList (callback, "n_onReadRemoteRssi", connection, 4, -5),
			Arrays.asList (callback, "n_onRemoteUARTMtuSizeUpdated", connection, 6)), calls);
	}

	@Test
	public void swipeIsConsumedAsManagedCodeAnswers ()
	{
		OnSwipeGestureListener listener = new OnSwipeGestureListener ();
		GestureDetector detector = new GestureDetector (context, listener);
		MotionEvent down = MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
		MotionEvent up = MotionEvent.obtain (0, 20, MotionEvent.ACTION_UP, 500, 100, 0);
		// 400 pixels in 20 ms is 20000 px/s, which the detector clamps to this maximum; velocityY
		// is 0 because y never changes.
		float velocity = ViewConfiguration.get (context).getScaledMaximumFlingVelocity ();
		// Two rounds reuse the same detector and events; each round sets the answer the managed
		// side gives to onFling.
		for (boolean consumed : new boolean[] { true, false }) {
			answer = consumed;
			// Cleared so that index 0 is this round's fling.
			calls.clear ();
			detector.onTouchEvent (down);
			detector.onTouchEvent (MotionEvent.obtain (0, 10, MotionEvent.ACTION_MOVE, 300, 100, 0));
			// The detector returns the listener's onFling result for the up event, so it must
			// equal the handler's answer.
			assertEquals (consumed, detector.onTouchEvent (up));
			// GestureDetector hands on a copy of the down event.
			assertEquals (down.toString (), calls.get (0).get (2).toString ());
			// The copied down event is compared with itself, while the up event must be the very
			// instance that was passed in.
			assertEquals (Arrays.asList (listener, "n_onFling", calls.get (0).get (2), up, velocity, 0f), calls.get (0));
		}
	}

	@Test
	public void renderersActivateTheirManagedPeer ()
	{
		// Three constructors for each renderer, in the same order as arguments, so i % 3 picks the
		// expected arguments.
		View[] renderers = {
			new CustomPickerRenderer (context, attrs, 7), new CustomPickerRenderer (context, attrs), new CustomPickerRenderer (context),
			new SpeedometerRenderer (context, attrs, 7), new SpeedometerRenderer (context, attrs), new SpeedometerRenderer (context) };
		Object[][] arguments = { { context, attrs, 7 }, { context, attrs }, { context } };
		for (int i = 0; i < renderers.length; i++) {
			Object[] peer = TypeManager.peers.get (renderers [i]);
			assertTrue (((String) peer [0]).contains ("." + renderers [i].getClass ().getSimpleName () + ","));
			// The type list is colon-separated with one entry per argument, for example three
			// entries for (context, attrs, 7).
			assertEquals (arguments [i % 3].length, ((String) peer [1]).split (":").length);
			assertArrayEquals (arguments [i % 3], (Object[]) peer [2]);
		}
	}

	@Test
	public void subclassesActivateNoSecondPeer ()
	{
		// Each anonymous subclass is a class of its own, and none of them may have an entry in
		// TypeManager.peers.
		for (Object peer : new Object[] {
			new ConnectionCallBack () {}, new OnSwipeGestureListener () {},
			new CustomPickerRenderer (context, attrs, 7) {}, new CustomPickerRenderer (context, attrs) {}, new CustomPickerRenderer (context) {},
			new SpeedometerRenderer (context, attrs, 7) {}, new SpeedometerRenderer (context, attrs) {}, new SpeedometerRenderer (context) {} })
			assertFalse (TypeManager.peers.containsKey (peer));
	}

	@Test
	public void addedReferencesStayReachableUntilCleared ()
	{
		ConnectionCallBack peer = new ConnectionCallBack ();
		// Clearing a peer that holds no references yet must not throw.
		peer.monodroidClearReferences ();
		Object added = new Object ();
		WeakReference<Object> reference = new WeakReference<> (added);
		peer.monodroidAddReference (added);
		// Drops the test's own strong reference, so the peer's reference is the only one left.
		added = null;
		// System.gc only asks for a collection; the test relies on the JVM honouring that request.
		System.gc ();
		assertNotNull (reference.get ());
		peer.monodroidClearReferences ();
		System.gc ();
		assertNull (reference.get ());
	}
}

/*
 * Receives connection events through the TIOConnectionCallback interface and hands each one, with
 * its arguments unchanged, to a native counterpart whose body lives in the managed Mono runtime.
 * The static initializer registers the class and its method table with that runtime before any
 * instance exists. The constructor then binds each new Java object to its managed peer. The two
 * monodroid reference methods keep extra objects reachable from this object until they are
 * cleared.
 */
package renbelix;

public class ConnectionCallBack
	implements
		mono.android.IGCUserPeer,
		com.telit.terminalio.TIOConnectionCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native method name, its JNI signature, the handler name and the
		// invoker type, separated by colons and ended by a newline, and the trailing empty string
		// closes the concatenation. The names and signatures here must match the native methods
		// declared below.
		__md_methods = 
			"n_onConnectFailed:(Lcom/telit/terminalio/TIOConnection;Ljava/lang/String;)V:GetOnConnectFailed_Lcom_telit_terminalio_TIOConnection_Ljava_lang_String_Handler:Com.Telit.Terminalio.ITIOConnectionCallbackInvoker, TerminalIO.Droid\n" +
			"n_onConnected:(Lcom/telit/terminalio/TIOConnection;)V:GetOnConnected_Lcom_telit_terminalio_TIOConnection_Handler:Com.Telit.Terminalio.ITIOConnectionCallbackInvoker, TerminalIO.Droid\n" +
			"n_onDataReceived:(Lcom/telit/terminalio/TIOConnection;[B)V:GetOnDataReceived_Lcom_telit_terminalio_TIOConnection_arrayBHandler:Com.Telit.Terminalio.ITIOConnectionCallbackInvoker, TerminalIO.Droid\n" +
			"n_onDataTransmitted:(Lcom/telit/terminalio/TIOConnection;II)V:GetOnDataTransmitted_Lcom_telit_terminalio_TIOConnection_IIHandler:Com.Telit.Terminalio.ITIOConnectionCallbackInvoker, TerminalIO.Droid\n" +
			"n_onDisconnected:(Lcom/telit/terminalio/TIOConnection;Ljava/lang/String;)V:GetOnDisconnected_Lcom_telit_terminalio_TIOConnection_Ljava_lang_String_Handler:Com.Telit.Terminalio.ITIOConnectionCallbackInvoker, TerminalIO.Droid\n" +
			"n_onLocalUARTMtuSizeUpdated:(Lcom/telit/terminalio/TIOConnection;I)V:GetOnLocalUARTMtuSizeUpdated_Lcom_telit_terminalio_TIOConnection_IHandler:Com.Telit.Terminalio.ITIOConnectionCallbackInvoker, TerminalIO.Droid\n" +
			"n_onReadRemoteRssi:(Lcom/telit/terminalio/TIOConnection;II)V:GetOnReadRemoteRssi_Lcom_telit_terminalio_TIOConnection_IIHandler:Com.Telit.Terminalio.ITIOConnectionCallbackInvoker, TerminalIO.Droid\n" +
			"n_onRemoteUARTMtuSizeUpdated:(Lcom/telit/terminalio/TIOConnection;I)V:GetOnRemoteUARTMtuSizeUpdated_Lcom_telit_terminalio_TIOConnection_IHandler:Com.Telit.Terminalio.ITIOConnectionCallbackInvoker, TerminalIO.Droid\n" +
			"";
		// This runs once, when the class is first initialized, so the runtime knows the method
		// table before any instance can receive a callback.
		mono.android.Runtime.register ("Kostal.Forms.Droid.Bluetooth.ConnectionCallBack, Kostal.Forms.Droid", ConnectionCallBack.class, __md_methods);
	}


	public ConnectionCallBack ()
	{
		super ();
		// The exact-class check means activation here happens only for instances of exactly this
		// class. The empty type-list string matches the empty argument array.
		if (getClass () == ConnectionCallBack.class) {
			mono.android.TypeManager.Activate ("Kostal.Forms.Droid.Bluetooth.ConnectionCallBack, Kostal.Forms.Droid", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * Each callback below has the same shape: a public interface method that forwards its
	 * arguments to a private native method and returns nothing, so all handling happens on the
	 * managed side.
	 */
	public void onConnectFailed (com.telit.terminalio.TIOConnection connection, java.lang.String errorMessage)
	{
		n_onConnectFailed (connection, errorMessage);
	}

	private native void n_onConnectFailed (com.telit.terminalio.TIOConnection connection, java.lang.String errorMessage);


	public void onConnected (com.telit.terminalio.TIOConnection connection)
	{
		n_onConnected (connection);
	}

	private native void n_onConnected (com.telit.terminalio.TIOConnection connection);


	public void onDataReceived (com.telit.terminalio.TIOConnection connection, byte[] data)
	{
		n_onDataReceived (connection, data);
	}

	private native void n_onDataReceived (com.telit.terminalio.TIOConnection connection, byte[] data);


	/**
	 * The status and bytesWritten values pass through as given, and no range is checked here.
	 */
	public void onDataTransmitted (com.telit.terminalio.TIOConnection connection, int status, int bytesWritten)
	{
		n_onDataTransmitted (connection, status, bytesWritten);
	}

	private native void n_onDataTransmitted (com.telit.terminalio.TIOConnection connection, int status, int bytesWritten);


	public void onDisconnected (com.telit.terminalio.TIOConnection connection, java.lang.String errorMessage)
	{
		n_onDisconnected (connection, errorMessage);
	}

	private native void n_onDisconnected (com.telit.terminalio.TIOConnection connection, java.lang.String errorMessage);


	public void onLocalUARTMtuSizeUpdated (com.telit.terminalio.TIOConnection connection, int mtuSize)
	{
		n_onLocalUARTMtuSizeUpdated (connection, mtuSize);
	}

	private native void n_onLocalUARTMtuSizeUpdated (com.telit.terminalio.TIOConnection connection, int mtuSize);


	public void onReadRemoteRssi (com.telit.terminalio.TIOConnection connection, int status, int rssi)
	{
		n_onReadRemoteRssi (connection, status, rssi);
	}

	private native void n_onReadRemoteRssi (com.telit.terminalio.TIOConnection connection, int status, int rssi);


	public void onRemoteUARTMtuSizeUpdated (com.telit.terminalio.TIOConnection connection, int mtuSize)
	{
		n_onRemoteUARTMtuSizeUpdated (connection, mtuSize);
	}

	private native void n_onRemoteUARTMtuSizeUpdated (com.telit.terminalio.TIOConnection connection, int mtuSize);

	/**
	 * This list holds the objects passed to monodroidAddReference. It is created on first use, so
	 * an instance that never receives one allocates no list.
	 */
	private java.util.ArrayList refList;
	/**
	 * The object is appended without a duplicate check, so adding the same object twice stores it
	 * twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * This empties the list but keeps it allocated, and a call before any add does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime: binds each listed native of a peer class (Runtime.c) so
 * that its calls reach {@link #handler}, which plays the managed code.
 */
public class Runtime
{
	/** Gets the Java instance, the native method and its arguments; its answer goes back to the caller. */
	public static java.lang.reflect.InvocationHandler handler;

	static {
		System.loadLibrary ("monodroid");
	}

	/** Binds the native of each newline-terminated entry "name:signature:getter[:invoker]". */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		// managedType is ignored here, while Xamarin.Android's native register uses it to bind the
		// managed methods.
		for (String entry : methods.split ("\n")) {
			String[] parts = entry.split (":");
			if (parts.length > 1)
				bind (nativeClass, parts [0], parts [1]);
		}
	}

	private static native void bind (Class nativeClass, String name, String signature);

	/** Called by every bound native. */
	static java.lang.Object dispatch (java.lang.Object self, java.lang.reflect.Method method, java.lang.Object[] args) throws java.lang.Throwable
	{
		return handler.invoke (self, method, args);
	}
}

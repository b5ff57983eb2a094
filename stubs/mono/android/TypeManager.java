package mono.android;

/** Stand-in for the Xamarin.Android type manager: records the managed peer each Java peer activates. */
public class TypeManager
{
	/** Activated peers by instance: managed type name, type list, arguments. */
	public static final java.util.Map<java.lang.Object, java.lang.Object[]> peers = new java.util.LinkedHashMap<> ();

	public static void Activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		// The stub only records the activation, while Xamarin.Android hands it to native code that
		// creates the managed object.
		if ((sig.isEmpty () ? 0 : sig.split (":").length) != parameterList.length)
			throw new IllegalArgumentException ("type list " + sig + " does not match " + parameterList.length + " arguments");
		peers.put (instance, new java.lang.Object[] { typeName, sig, parameterList });
	}
}

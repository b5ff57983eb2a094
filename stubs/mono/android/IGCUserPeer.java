package mono.android;

/** Stand-in for the Xamarin.Android interface of Java peers whose references managed code keeps. */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}

// Stand-in for the Google Play services base internal UnregisterListenerMethod.
package app.listeners;

public class UnregisterMethod {
    /** The registration's remote calls. */
    public Object call;
}

// Stand-in for the Google Play services base internal TaskApiCall (features, auto-resolve flag, remote call).
package app.calls;

public class CallSpec {
    public boolean autoResolve;
    public Object value;
    public Object next;
}

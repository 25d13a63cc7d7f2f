// Stand-in for the Google Play services base internal ListenerHolder.
package app.signin;

public class ListenerHolder {
    public Object listener;
    public Object key;
}

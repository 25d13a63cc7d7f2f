// Stand-in for the Google Play services base internal ListenerHolder.ListenerKey.
package app.signin;

public class ListenerKey {}

// Stand-in for a Google Play services internal AIDL interface (the one ServiceProxy proxies).
package remote;

public interface RemoteService {}

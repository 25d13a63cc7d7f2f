// Stand-in for the Google Play services base internal Api.Client (the connected client a RemoteCall runs on).
package app.api;

public interface ApiClientHandle {}

// Stand-in for the Google Play services base internal Api.AbstractClientBuilder.
package app.factory;

public abstract class ClientFactory {}

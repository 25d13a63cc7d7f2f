// Stand-in for the Google Play services base internal Api.ApiOptions.
package app.api;

public interface ApiOptions {}

// Stand-in for Google Mobile Ads internal: the signal dependencies that hold the ad-response loader and executors.
package modelloading;

public class StreamSource {
    public Object loader;
    public Object callbackExecutor;
    public Object taskExecutor;
}

// Stand-in for Google Mobile Ads internal: the signal dependencies that hold the ad-response loader and executors.
package signals;

public class SignalDependencies {
    public Object loader;
    public Object callbackExecutor;
    public Object taskExecutor;
}

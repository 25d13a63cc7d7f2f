// Stand-in for Google Analytics for Firebase internal: the measurement host (consent, store, app info, logger).
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzo;

public class AnalyticsHost {
    public Store store;

    public static void checkInitialized(Object component) {}

    public void ensureReady() {}

    public Bundle consentBundle(String appId) { return null; }

    public ConsentState consentFor(String appId) { return null; }

    public AppInfo appInfoFor(zzo request) { return null; }

    public Logger logger() { return null; }

    public static class Store {
        public Object lookup(String appId) { return null; }
    }

    public static class AppInfo {
        public String appInstanceId() { return null; }
    }

    public static class Logger {
        public Sink warningLog;
    }

    public static class Sink {
        public void log(String message) {}
    }
}

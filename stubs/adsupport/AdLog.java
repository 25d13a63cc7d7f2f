// Stand-in for Google Mobile Ads internal: its debug logger.
package adsupport;

public final class AdLog {
    public static void log(String message) {}
}

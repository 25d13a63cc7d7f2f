// Stand-in for Google Mobile Ads internal: its ad utilities.
package app.adutil;

public class AdUtil {
    public static boolean shouldReject(String request) { return false; }
}

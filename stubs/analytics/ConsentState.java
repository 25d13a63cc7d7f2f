// Stand-in for Google Analytics for Firebase internal: a consent setting.
package analytics;

public class ConsentState {
    public static ConsentState parse(int source, String consent) { return null; }

    public boolean isGranted(ConsentType type) { return false; }
}

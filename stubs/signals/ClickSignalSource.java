// Stand-in for Google Mobile Ads internal: the click signals source.
package signals;

public class ClickSignalSource {
    public Object getClickSignals(String query) { return null; }
}

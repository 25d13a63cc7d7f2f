// Stand-in for Google Mobile Ads internal: the flag store, read by key.
package adconfig;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Object key) { return null; }
    }
}

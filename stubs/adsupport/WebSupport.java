// Stand-in for Google Mobile Ads internal: its shared WebView helper.
package adsupport;

public final class WebSupport {
    public static final WebSupport shared = new WebSupport();
}

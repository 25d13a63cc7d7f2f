// Stand-in for Google Mobile Ads internal: the check that the ad service is available.
package adsupport;

public class ServiceCheck {
    public boolean isAvailable() { return false; }
}

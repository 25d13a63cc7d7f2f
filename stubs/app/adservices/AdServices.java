// Stand-in for Google Mobile Ads internal: the service registry, holding its ad utilities.
package app.adservices;

import app.adutil.AdUtil;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public AdUtil adUtil;
}

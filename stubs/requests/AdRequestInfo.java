// Stand-in for Google Mobile Ads internal: what an ad request parcel is built from.
package requests;

public class AdRequestInfo {
    public Object idProvider;
    public Object serviceCheck;
    public Object signalState;
    public Object clientInfo;
    public Object applicationInfo;
    public Object packageName;
    public Object entries;
    public Object packageInfo;
    public Object label;
}

// Stand-in for Google Analytics for Firebase internal: the measurement service, holding its host.
package analytics;

public class AnalyticsService {
    public AnalyticsHost host;
}

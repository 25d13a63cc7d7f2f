// Stand-in for Google Analytics for Firebase internal: the consent types.
package analytics;

public enum ConsentType {
    ANALYTICS_STORAGE
}

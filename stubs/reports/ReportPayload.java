// Stand-in for Firebase Crashlytics internal: a report payload.
package reports;

public class ReportPayload {
}

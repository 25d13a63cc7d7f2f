// Stand-in for Firebase Crashlytics internal: records a report payload.
package crash;

import reports.ReportPayload;

public class CrashRecorder {
    public static Object record(CrashRecorder recorder, ReportPayload payload) { return null; }
}

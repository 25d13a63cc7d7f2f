// Stand-in for Firebase Crashlytics internal: deletes report files.
package crashfiles;

import java.util.List;

public class ReportCleaner {
    public ReportFiles files;

    public static void deleteAll(List files) {}
}

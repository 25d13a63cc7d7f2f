// Stand-in for Firebase Crashlytics internal: the report folders.
package crashfiles;

import java.io.File;
import java.util.List;

public class ReportFiles {
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    public static List toList(File[] files) { return null; }
}

// Stand-in for Firebase Crashlytics internal: the crash reporting controller.
package crash;

import java.io.FilenameFilter;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Public fields hold the controller's parts in small nested holder classes; writeSession has an
 * empty body in this stub.
 */
public class CrashController {
    public static FilenameFilter reportFilter;
    public Storage storage;
    public ReportStore reportStore;
    public TaskCompletionSource<Object> unsentReportsSignal;
    public Arbiter arbiter;
    public Worker worker;

    public static void writeSession(CrashController controller, String sessionId, boolean onCrash) {}

    public static class Storage {
        public Object directory;
    }

    public static class ReportStore {
        public Object cleaner;
    }

    public static class Arbiter {
        public Object tokenSignal;
    }

    public static class Worker {
        public Object executor;
    }
}

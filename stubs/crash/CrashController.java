// Stand-in for Firebase Crashlytics internal: the crash reporting controller.
package crash;

import java.io.FilenameFilter;

import tasks.TaskSignal;

public class CrashController {
    public static FilenameFilter reportFilter;
    public Storage storage;
    public ReportStore reportStore;
    public TaskSignal<Object> unsentReportsSignal;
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

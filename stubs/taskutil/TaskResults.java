// Stand-in for Google Play services Tasks.forResult.
package taskutil;

public final class TaskResults {
    public static Object completed(Object result) { return null; }
}

// Stand-in for Google Play services TaskCompletionSource.
package tasks;

public class TaskSignal<T> {
    public void complete(T result) {}
}

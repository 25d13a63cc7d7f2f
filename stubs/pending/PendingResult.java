// Stand-in for Guava ListenableFuture as Google Mobile Ads uses it.
package pending;

public interface PendingResult<T> {
    T get();
}

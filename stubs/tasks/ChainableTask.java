// Stand-in for Google Play services Task (onSuccessTask).
package tasks;

import java.util.concurrent.Executor;

public class ChainableTask<T> {
    public Object continueOn(Executor executor, Object continuation) { return null; }
}

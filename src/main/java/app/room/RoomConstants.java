/*
 * Coroutine context key base holding a shared pool of at most eight objects.
 */
package app.room;

import androidx.core.util.Pools.SimplePool;
import kotlin.coroutines.CoroutineContext;

public abstract class RoomConstants implements CoroutineContext.Key {

  public static final SimplePool DEFAULT_POOL = new SimplePool(8);
}

package app.room;

import app.coroutines.ContextKey;
import app.pool.Pool;

public abstract class RoomConstants implements ContextKey {

  /**
   * Single pool built once at class load and shared by every user of this constant.
   */
  public static final Pool DEFAULT_POOL = new Pool(8);
}

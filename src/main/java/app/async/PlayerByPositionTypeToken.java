/*
 * Keeps the generic type of a PlayerPosition-to-Player map, so Gson can rebuild it.
 */
package app.async;

import com.google.gson.reflect.TypeToken;

import com.ixrovio.quizbattle.data.general.Player;
import com.ixrovio.quizbattle.data.general.PlayerPosition;

import java.util.Map;

public final class PlayerByPositionTypeToken extends TypeToken<Map<PlayerPosition, ? extends Player>> {
}

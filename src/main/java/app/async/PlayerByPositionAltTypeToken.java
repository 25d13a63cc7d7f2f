/*
 * Keeps the full generic type, a map from PlayerPosition to Player, for Gson.
 */
package app.async;

import com.google.gson.reflect.TypeToken;

import com.ixrovio.quizbattle.data.general.Player;
import com.ixrovio.quizbattle.data.general.PlayerPosition;

import java.util.Map;

public final class PlayerByPositionAltTypeToken extends TypeToken<Map<PlayerPosition, ? extends Player>> {
}

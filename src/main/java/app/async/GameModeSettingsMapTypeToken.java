/*
 * Keeps the full generic type, a map from GameMode to GameModeSettings, for Gson.
 */
package app.async;

import com.google.gson.reflect.TypeToken;

import com.ixrovio.quizbattle.data.general.GameMode;
import com.ixrovio.quizbattle.data.general.GameModeSettings;

import java.util.Map;

public final class GameModeSettingsMapTypeToken extends TypeToken<Map<GameMode, ? extends GameModeSettings>> {
}

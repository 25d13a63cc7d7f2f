package app.async;

import M5.a_2;

import com.ixrovio.quizbattle.data.general.GameMode;
import com.ixrovio.quizbattle.data.general.GameModeSettings;

import java.util.Map;

/**
 * The type argument is kept in this class's generic superclass, so it can be read at runtime
 * despite erasure.
 */
public final class GameModeSettingsMapTypeToken extends a_2<Map<GameMode, ? extends GameModeSettings>> {
}

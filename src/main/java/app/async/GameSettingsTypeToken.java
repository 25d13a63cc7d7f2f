package app.async;

import M5.a_2;

import com.ixrovio.quizbattle.data.general.GameSettings;

/**
 * The type argument is kept in this class's generic superclass, so it can be read at runtime
 * despite erasure.
 */
public final class GameSettingsTypeToken extends a_2<GameSettings> {
}

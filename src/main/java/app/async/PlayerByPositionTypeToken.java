package app.async;

import M5.a_2;

import com.ixrovio.quizbattle.data.general.Player;
import com.ixrovio.quizbattle.data.general.PlayerPosition;

import java.util.Map;

/**
 * The type argument is kept in this class's generic superclass, so it can be read at runtime
 * despite erasure.
 */
public final class PlayerByPositionTypeToken extends a_2<Map<PlayerPosition, ? extends Player>> {
}

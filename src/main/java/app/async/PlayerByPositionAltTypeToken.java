package app.async;

import M5.a_2;

import com.ixrovio.quizbattle.data.general.Player;
import com.ixrovio.quizbattle.data.general.PlayerPosition;

import java.util.Map;

/**
 * Declares the same type argument as PlayerByPositionTypeToken, but as a distinct class.
 */
public final class PlayerByPositionAltTypeToken extends a_2<Map<PlayerPosition, ? extends Player>> {
}

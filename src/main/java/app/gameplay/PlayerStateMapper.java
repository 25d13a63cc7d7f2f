/*
 * Combines a players map and a highlights map into a new LinkedHashMap with one PlayerEntry per
 * player key, in the players map's order. Each entry takes the player's name id, icon id and
 * score, plus the highlight stored under the same key. invoke builds a fresh mapper for each call
 * and returns the mapped map directly.
 */
package app.gameplay;

import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight;
import com.ixrovio.quizbattle.data.general.Player;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Suspend lambda that combines the players map with the per-player highlights
 * into a map of {@link PlayerEntry} with the same keys as the players map.
 */
public final class PlayerStateMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	public Map players;
	public Map highlights;

	@Override
	public Object invoke(Object players, Object highlights, Object continuation) {
		PlayerStateMapper mapper = new PlayerStateMapper(3, (Continuation) continuation);
		mapper.players = (Map) players;
		mapper.highlights = (Map) highlights;
		return mapper.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object $result) {
		ResultKt.throwOnFailure($result);
		Map players = this.players;
		Map highlights = this.highlights;
		// mapCapacity sizes the map so that adding all players needs no rehash; an empty players
		// map gives an empty result.
		Map entries = new LinkedHashMap(MapsKt.mapCapacity(players.size()));
		for (Map.Entry entry : (Set<Map.Entry>) players.entrySet()) {
			Object key = entry.getKey();
			Player player = (Player) entry.getValue();
			// A player with no highlight gets null, and highlight keys that have no player are
			// ignored.
			entries.put(key, new PlayerEntry(player.getInfo().getNameId(), player.getInfo().getIconId(), player.getScore(), (GameplayPlayerHighlight) highlights.get(entry.getKey())));
		}
		return entries;
	}

	public PlayerStateMapper(int arity, Continuation continuation) {
		super(arity, continuation);
	}
}

package app.gameplay;

import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight;
import com.ixrovio.quizbattle.data.general.Player;

import A8.j_2;
import H8.f_2;
import u8.D_2;
import y8.d_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Suspend lambda that combines the players map with the per-player highlights
 * into a map of {@link PlayerEntry} with the same keys as the players map.
 */
public final class PlayerStateMapper extends j_2 implements f_2 {
	public Map players;
	public Map highlights;

	@Override
	public Object invoke(Object players, Object highlightsValue, Object continuation) {
		PlayerStateMapper $this$combineToNestedDestinationFlow = new PlayerStateMapper(3, (d_2) continuation);
		$this$combineToNestedDestinationFlow.players = (Map) players;
		$this$combineToNestedDestinationFlow.highlights = (Map) highlightsValue;
		return $this$combineToNestedDestinationFlow.invokeSuspend(t8.w_2.a);
	}

	@Override
	public Object invokeSuspend(Object $result) {
		z8.a_2 coroutineSingletons = z8.a_2.COROUTINE_SUSPENDED;
		w9.d_2.c0($result);
		Map playersValue = this.players;
		Map highlights = this.highlights;
		// LinkedHashMap keeps the players' iteration order, and an empty players map yields an
		// empty result.
		Map surname = new LinkedHashMap(D_2.d(playersValue.size()));
		for (Map.Entry entry : (Set<Map.Entry>) playersValue.entrySet()) {
			Object key = entry.getKey();
			Player player = (Player) entry.getValue();
			// A player with no entry in highlights gets a null highlight rather than being
			// dropped.
			surname.put(key, new PlayerEntry(player.b().getNameId(), player.b().getIconId(), player.c(), (GameplayPlayerHighlight) highlights.get(entry.getKey())));
		}
		return surname;
	}

	public PlayerStateMapper(int arity, d_2 continuation) {
		super(arity, continuation);
	}
}

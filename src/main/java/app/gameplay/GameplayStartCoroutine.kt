/*
 * Feeds the players shown on screen: a filtered players flow is combined with the highlight map
 * through PlayerStateMapper, and each combined result is written into viewState.players by a
 * kind-0 GameplayStatusCollector.
 */
package app.gameplay

import app.ui.screens.FilteringFlow
import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.general.PlayerPosition
import kotlinx.coroutines.flow.combine

class GameplayStartCoroutine(
    private val viewModel: GameplayViewModel
) {
    suspend operator fun invoke() {
        val playersState = viewModel.playersState
        val producer = FilteringFlow(playersState, 6)
        @Suppress("UNCHECKED_CAST")
        val transform = PlayerStateMapper(3, null) as suspend (Any?, Map<PlayerPosition, GameplayPlayerHighlight>) -> Any
        val collector = GameplayStatusCollector<Any>(viewModel, 0)
        // combine emits only once both flows have a value, then again on each change of either;
        // collect suspends this coroutine for as long as the flows keep running.
        combine(producer, viewModel.playerHighlights, transform).collect(collector)
    }
}

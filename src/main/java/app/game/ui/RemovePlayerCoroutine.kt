/*
 * Saves the current players without the entry at the given position. If no player sits there, the
 * same players are saved again unchanged.
 */
package app.game.ui

import com.ixrovio.quizbattle.data.general.PlayerPosition
import kotlinx.coroutines.CoroutineScope

class RemovePlayerCoroutine(val viewModel: SetupViewModel,
                            val position: PlayerPosition) : suspend (CoroutineScope) -> Unit  {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            repository.savePlayers(gamePlayers = state.value.players - position)
        }
    }
}

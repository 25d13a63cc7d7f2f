/*
 * Saves the current players plus one new player at the given position, created with anyAvatar =
 * false. If that position already holds a player, the map plus pair replaces it rather than adding
 * a second one.
 */
package app.game.ui

import com.ixrovio.quizbattle.data.general.PlayerPosition
import kotlinx.coroutines.CoroutineScope

class AddPlayerCoroutine(val viewModel: SetupViewModel,
                         val position: PlayerPosition) : suspend (CoroutineScope) -> Unit  {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            repository.savePlayers(
                gamePlayers = state.value.players + (position to createPlayer(anyAvatar = false))
            )
        }
    }
}

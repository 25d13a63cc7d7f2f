package app.game.ui

import com.ixrovio.quizbattle.data.general.PlayerPosition
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces any saved players with exactly two, at TOP_LEFT and BOTTOM_LEFT, both created with
 * anyAvatar = true.
 */
class InitPlayersCoroutine(
    val viewModel: SetupViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            repository.savePlayers(
                gamePlayers = mapOf(
                    PlayerPosition.TOP_LEFT to createPlayer(anyAvatar = true),
                    PlayerPosition.BOTTOM_LEFT to createPlayer(anyAvatar = true)
                )
            )
        }
    }

}

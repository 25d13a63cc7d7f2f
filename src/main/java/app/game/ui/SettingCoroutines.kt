package app.game.ui

import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.PlayerPosition
import kotlinx.coroutines.CoroutineScope

/** Gives the player at [position] another avatar, one no player has; the score stays. */
class UpdatePlayerCoroutine(val viewModel: SetupViewModel, val position: PlayerPosition) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val player = state.value.players[position] ?: return
            repository.savePlayers(state.value.players + (position to player.copy(info = createPlayer(anyAvatar = false).info)))
        }
    }
}

/** Saves [difficulty] in the game settings. */
class UpdateDifficultyCoroutine(val viewModel: SetupViewModel, val difficulty: Difficulty) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) { repository.saveGameSettings(state.value.settings.copy(difficulty = difficulty)) }
    }
}

/** Saves [points] as the points per game mode. */
class UpdatePointsCoroutine(val viewModel: SetupViewModel, val points: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) { repository.saveGameSettings(state.value.settings.copy(pointsPerMode = points)) }
    }
}

/** Saves whether sounds play. */
class UpdateSoundCoroutine(val viewModel: SetupViewModel, val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) { repository.saveGameSettings(state.value.settings.copy(soundEnabled = enabled)) }
    }
}

package app.gameplay

import com.ixrovio.quizbattle.data.gameplay.GameplayStatus
import com.ixrovio.quizbattle.data.general.UserStatistic
import kotlinx.coroutines.CoroutineScope

internal class FinishMatchSequence(
    private val viewModel: GameplayViewModel,
    private val statistic: UserStatistic
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Saves run in this order; if one throws, the later saves are skipped and isResuming is
        // left unchanged.
        val repo = viewModel.gameInfoRepository

        // Reset and save player scores
        val updatedPlayers = viewModel.playersState.value.mapValues { (_, player) ->
            player.copy(score = 0)
        }
        repo.savePlayers(updatedPlayers)

        // Copy and save game info
        val currentInfo = viewModel.gameInfoState.value
        // Only the game index goes back to 0; other game info fields are kept.
        val updatedInfo = currentInfo.copy(currentGameIndex = 0)
        repo.saveGameInfo(updatedInfo)

        // Save user statistic
        repo.saveUserStatistic(statistic)

        // Update loading state
        viewModel.isResuming.value = false

        // The game starts again from its first mode
        viewModel.currentGameMode = viewModel.createGameMode(updatedInfo)
        viewModel.gameplayStatus.value = GameplayStatus.PRESENTING_GAME_MODE
        viewModel.startGameLoop()
    }
}

package app.gameplay

import com.ixrovio.quizbattle.data.general.UserStatistic

internal class FinishMatchSequence(
    private val viewModel: GameplayViewModel,
    private val statistic: UserStatistic
) {

    suspend operator fun invoke() {
        // Saves run in this order; if one throws, the later saves are skipped and isLoading is
        // left unchanged.
        val repo = viewModel.gameInfoRepository

        // Reset and save player scores
        val updatedPlayers = viewModel.playersState.value.mapValues { (_, player) ->
            player.copy(score = 0)
        }
        repo.savePlayers(updatedPlayers)

        // Copy and save game info
        val currentInfo = viewModel.gameInfoState.value
        // Only the round goes back to 0; other game info fields are kept.
        val updatedInfo = currentInfo.copy(currentRound = 0)
        repo.saveGameInfo(updatedInfo)

        // Save user statistic
        repo.saveUserStatistic(statistic)

        // Update loading state
        viewModel.isLoading.value = false
    }
}

package app.gameplay

internal class StatisticsUpdate(private val viewModel: GameplayViewModel) {

    suspend operator fun invoke() {
        val current = viewModel.userStatistic.value
        // Only hasMadeQuickGame changes; every other field is saved as read.
        val updated = current.copy(hasMadeQuickGame = true)
        viewModel.gameInfoRepository.saveUserStatistic(updated)
    }
}

package app.gameplay

import com.ixrovio.quizbattle.data.general.UserStatistic
import kotlinx.coroutines.CoroutineScope

internal class StatisticsUpdate(private val viewModel: GameplayViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.userStatistic.value
        // Only the tutorial flag changes; every other field is saved as read.
        val updated = UserStatistic.copy(current, 0, true, 1)
        viewModel.gameInfoRepository.saveUserStatistic(updated)
    }
}

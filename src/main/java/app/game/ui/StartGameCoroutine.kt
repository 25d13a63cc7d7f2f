package app.game.ui

import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.UserStatistic
import kotlinx.coroutines.CoroutineScope

class StartGameCoroutine(val viewModel: SetupViewModel,
                         val statistic: UserStatistic) : suspend (CoroutineScope) -> Unit  {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Only enabled modes are kept, shuffled anew for each game. If none is enabled, the
            // list is empty. The game starts at the first mode.
            repository.saveGameInfo(
                GameInfo(
                    gameModes = state.value.gameModeSettings
                        .filter { (_, settings) -> settings.isEnabled }
                        .map { (mode, _) -> mode }
                        .shuffled(),
                )
            )
            repository.saveUserStatistic(statistic)
            // Set last, so navigation only starts after both saves return.
            navigationFlow.value = true
        }
    }
}

/*
 * Reconfigures opponent messages and restarts the game loop whenever the location code, current
 * question, capital score or highlights emit.
 */
package app.gameplay

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal class SetupSequence(
    private val viewModel: GameplayViewModel
) {

    suspend operator fun invoke() {
        // combine waits until all four flows have emitted once, and nulls are dropped, so a
        // missing location, question or statistic holds back the first run.
        combine(
            viewModel.gameInfoState
                .mapNotNull { gameInfo -> gameInfo?.location }
                .map { location -> location.code },
            viewModel.currentQuestion.filterNotNull(),
            viewModel.userStatistic.mapNotNull { statistic -> statistic?.countryNameToCapitalScore },
            viewModel.playerHighlights
        ) { _, _, _, _ ->
            GameplayOpponentMessages.configure(viewModel)
            viewModel.startGameLoop()
        }.collect()
    }
}

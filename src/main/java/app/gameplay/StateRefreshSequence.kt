/*
 * Restarts opponent messages whenever the game info or the player highlights emit.
 */
package app.gameplay

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal class StateRefreshSequence(
    private val viewModel: GameplayViewModel
) {

    suspend operator fun invoke() {
        // Null game info is skipped, so nothing runs until some is present.
        combine(
            viewModel.gameInfoState.filterNotNull(),
            viewModel.playerHighlights
        ) { _, _ ->
            GameplayOpponentMessages.start(viewModel)
        }.collect()
    }
}

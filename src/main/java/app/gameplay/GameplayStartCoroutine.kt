package app.gameplay

import app.ui.screens.ProducerFunction
import kotlinx.coroutines.flow.combine

class GameplayStartCoroutine(
    private val viewModel: GameplayViewModel
) {
    suspend operator fun invoke() {
        val playersState = viewModel.playersState
        val producer = ProducerFunction(playersState, 6)
        val transform = PlayerStateMapper(3)
        val collector = GameplayStatusCollector<Any>(viewModel, 0)
        // This suspends for as long as the combined flow runs. Every combined value replaces the
        // players in viewState through collector kind 0.
        combine(producer, viewModel.playersFlow, transform).collect(collector)
    }
}

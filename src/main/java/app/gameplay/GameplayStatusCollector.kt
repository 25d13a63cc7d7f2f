/*
 * Drives the gameplay state machine and mirrors its state into the view. One class serves four
 * roles chosen by collectorKind: storing the player map, translating GameplayStatus to
 * GameplayViewStatus, storing the view status, or running handleStatus. handleStatus waits on what
 * a status needs, then writes the next status, so a collector fed from gameplayStatus steps
 * through INITIALIZING, TUTORIAL, PRESENTING_GAME_MODE and a GENERATE_QUESTION, QUESTION or ANSWER
 * cycle until OVER. PAUSE and OVER set no next status.
 */
package app.gameplay

import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.gameplay.GameplayStatus
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.PlayerPosition
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class GameplayStatusCollector<T>(
    private val viewModel: GameplayViewModel,
    private val collectorKind: Int
) : FlowCollector<T> {
    // 0: players, 1: gameplay status to view status, 2: view status, otherwise: gameplay status loop
    override suspend fun emit(value: T) {
        when (collectorKind) {
            0 -> {
                // The unchecked cast relies on a kind-0 collector receiving only the player map,
                // as GameplayStartCoroutine arranges.
                viewModel.viewState.value = viewModel.viewState.value.copy(players = value as Map<PlayerPosition, PlayerEntry>)
            }
            1 -> {
                when (value as GameplayStatus) {
                    GameplayStatus.TUTORIAL -> viewModel.viewStatus.value = GameplayViewStatus.TUTORIAL
                    GameplayStatus.PRESENTING_GAME_MODE -> viewModel.viewStatus.value = GameplayViewStatus.PRESENTING_GAME_MODE
                    // These two statuses are passing steps with nothing to show, so the view keeps
                    // whatever status it had before.
                    GameplayStatus.GENERATE_QUESTION, GameplayStatus.INITIALIZING -> {}
                    GameplayStatus.QUESTION -> viewModel.viewStatus.value = GameplayViewStatus.QUESTION
                    GameplayStatus.ANSWER -> viewModel.viewStatus.value = GameplayViewStatus.ANSWER
                    GameplayStatus.PAUSE -> viewModel.viewStatus.value = GameplayViewStatus.PAUSE
                    GameplayStatus.OVER -> viewModel.viewStatus.value = GameplayViewStatus.RESULTS
                }
            }
            2 -> {
                val status = value as GameplayViewStatus
                viewModel.viewState.value = viewModel.viewState.value.copy(status = status)
                // The highlights are cleared in every status except ANSWER and RESULTS, so they
                // last only while an answer or the results are on screen.
                if (status !in listOf(GameplayViewStatus.ANSWER, GameplayViewStatus.RESULTS)) {
                    viewModel.playerHighlights.value = emptyMap()
                }
            }
            else -> {
                handleStatus(value as GameplayStatus)
            }
        }
    }

    /**
     * Calls updateTimerState on every status before acting; every branch except the empty one for
     * PAUSE and OVER ends by writing a new status to gameplayStatus.
     */
    suspend fun handleStatus(status: GameplayStatus) {
        viewModel.updateTimerState()
        val viewState = viewModel.viewState
        when (status) {
            GameplayStatus.INITIALIZING -> {
                // Once every table has been read, the game's current mode is built; the very
                // first game shows the tutorial before it.
                viewState.first { it.isInitialized }
                viewModel.currentGameMode = viewModel.createGameMode(viewModel.gameInfoState.value)
                viewModel.gameplayStatus.value = if (viewModel.userStatistic.value.isGameplayTutorialCompleted) {
                    GameplayStatus.PRESENTING_GAME_MODE
                } else {
                    GameplayStatus.TUTORIAL
                }
            }
            GameplayStatus.TUTORIAL -> {
                // Closing the tutorial saves it as completed; then the first mode is presented.
                viewModel.userStatistic.first { it.isGameplayTutorialCompleted }
                viewModel.gameplayStatus.value = GameplayStatus.PRESENTING_GAME_MODE
            }
            GameplayStatus.PRESENTING_GAME_MODE -> {
                // The mode presentation stays on screen for a fixed 4600 ms before question
                // generation starts.
                delay(4600L)
                viewModel.gameplayStatus.value = GameplayStatus.GENERATE_QUESTION
            }
            GameplayStatus.GENERATE_QUESTION -> {
                // Once the mode is finished, the game index goes up by one and is saved; then the
                // next mode is presented, or after the last one the winners are shown.
                if (viewModel.currentGameMode.isFinished) {
                    val gameInfoState = viewModel.gameInfoState
                    val info = gameInfoState.value.copy(currentGameIndex = gameInfoState.value.currentGameIndex + 1)
                    // The incremented index is saved before the end check, so after the last mode
                    // the stored index already points past the end.
                    viewModel.gameInfoRepository.saveGameInfo(info)
                    if (info.isCurrentIndexPastEnd()) {
                        val players = viewModel.playersState.value
                        // Every player sharing the top score is marked VICTORIOUS, so scores 3, 5
                        // and 5 give two winners; with no players maxOfOrNull is null and no one
                        // is marked.
                        val best = players.values.maxOfOrNull { it.score }
                        viewModel.playerHighlights.value = players.filterValues { it.score == best }
                            .mapValues { GameplayPlayerHighlight.VICTORIOUS }
                        viewModel.gameplayStatus.value = GameplayStatus.OVER
                    } else {
                        viewModel.currentGameMode = viewModel.createGameMode(info)
                        viewModel.gameplayStatus.value = GameplayStatus.PRESENTING_GAME_MODE
                    }
                    return
                }
                // The question's state is stored in viewState before QUESTION is published, so it
                // is in place when the status changes.
                viewState.value = viewState.value.copy(gameModeState = viewModel.currentGameMode.getModeState())
                viewModel.gameplayStatus.value = GameplayStatus.QUESTION
            }
            GameplayStatus.QUESTION -> {
                if (viewModel.currentGameMode.isTimed) {
                    val duration = viewModel.currentGameMode.delay
                    // The on-screen timer runs 92% of the question delay, so a 5000 ms delay shows
                    // a 4600 ms timer that ends before the question does.
                    viewState.value = viewState.value.copy(timer = GameplayTimer((duration * 0.92).toLong()))
                }
                // The question waits its mode's delay whether or not the mode is timed; only timed
                // modes put a timer in viewState.
                delay(viewModel.currentGameMode.delay)
                viewModel.gameplayStatus.value = GameplayStatus.GENERATE_QUESTION
            }
            GameplayStatus.ANSWER -> {
                // The pause after an answer depends on its correctness, read from the same mode
                // state the answer handler used to score it.
                val answerDelay: Long = if (viewState.value.gameModeState.isCorrect) {
                    viewModel.currentGameMode.correctDelay
                } else {
                    viewModel.currentGameMode.wrongDelay
                }
                delay(answerDelay)
                viewModel.gameplayStatus.value = GameplayStatus.GENERATE_QUESTION
            }
            else -> {}
        }
    }
}

/*
 * Captures the whole gameplay screen's state, callbacks and inner body as a composable function
 * object, and when invoked passes them unchanged to GameplayComposeUtils.GameplayScreen. It holds
 * every value that GameplayPanelContent and GameplayTimerPanelContent hold, so both the
 * GameplayTimer object and the plain durationMillis reach the screen.
 */
package app.gameplay

import androidx.compose.runtime.Composable
import app.mode.GameModeState
import app.gameplay.ui.GameplayComposeUtils
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.PlayerPosition

class GameplayScreenContent(
    val status: GameplayViewStatus,
    val players: Map<PlayerPosition, PlayerEntry>,
    val isTimerVisible: Boolean,
    val gameInfo: GameInfo,
    val gameModeState: GameModeState,
    val timer: GameplayTimer,
    val durationMillis: Long,
    val isPaused: Boolean,
    val onPlayerTap: (PlayerPosition) -> Unit,
    val pauseGame: () -> Unit,
    val resumeGame: () -> Unit,
    val playResumeGameSound: () -> Unit,
    val navigateToMenu: () -> Unit,
    val playAgain: () -> Unit,
    val completeTutorial: () -> Unit,
    val body: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onPlayerTap becomes onPlayerSelected and receives the tapped PlayerPosition, pauseGame
        // becomes onPauseClick, body becomes content, and durationMillis becomes timerDuration
        // beside the separate timer; the other callbacks are renamed as in GameplayPanelContent.
        GameplayComposeUtils.GameplayScreen(
            viewStatus = this@GameplayScreenContent.status,
            players = this@GameplayScreenContent.players,
            isTimerVisible = this@GameplayScreenContent.isTimerVisible,
            gameInfo = this@GameplayScreenContent.gameInfo,
            gameModeState = this@GameplayScreenContent.gameModeState,
            timer = this@GameplayScreenContent.timer,
            timerDuration = this@GameplayScreenContent.durationMillis,
            isPaused = this@GameplayScreenContent.isPaused,
            onPlayerSelected = this@GameplayScreenContent.onPlayerTap,
            onPauseClick = this@GameplayScreenContent.pauseGame,
            onPlayClick = this@GameplayScreenContent.resumeGame,
            onFeedbackClick = this@GameplayScreenContent.playResumeGameSound,
            onMenuClick = this@GameplayScreenContent.navigateToMenu,
            onPlayAgainClick = this@GameplayScreenContent.playAgain,
            onCloseTutorialClick = this@GameplayScreenContent.completeTutorial,
            content = this@GameplayScreenContent.body
        )
    }
}

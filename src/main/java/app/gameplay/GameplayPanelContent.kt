/*
 * Holds one snapshot of the gameplay panel's state and callbacks as a composable function object,
 * and when invoked hands all eleven values, unchanged, to
 * GameplayComposeUtils.GameplayStatusPanel.
 */
package app.gameplay

import androidx.compose.runtime.Composable
import app.mode.GameModeState
import app.gameplay.ui.GameplayComposeUtils
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.PlayerPosition

class GameplayPanelContent(
    val status: GameplayViewStatus,
    val players: Map<PlayerPosition, PlayerEntry>,
    val gameInfo: GameInfo,
    val gameModeState: GameModeState,
    val durationMillis: Long,
    val isPaused: Boolean,
    val resumeGame: () -> Unit,
    val playResumeGameSound: () -> Unit,
    val navigateToMenu: () -> Unit,
    val playAgain: () -> Unit,
    val completeTutorial: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Names change on the way in: resumeGame becomes onPlayClick, playResumeGameSound
        // onFeedbackClick, navigateToMenu onMenuClick, playAgain onPlayAgainClick,
        // completeTutorial onCloseTutorialClick, and durationMillis becomes timerDuration.
        GameplayComposeUtils.GameplayStatusPanel(
            viewStatus = this@GameplayPanelContent.status,
            players = this@GameplayPanelContent.players,
            gameInfo = this@GameplayPanelContent.gameInfo,
            gameModeState = this@GameplayPanelContent.gameModeState,
            timerDuration = this@GameplayPanelContent.durationMillis,
            isPaused = this@GameplayPanelContent.isPaused,
            onPlayClick = this@GameplayPanelContent.resumeGame,
            onFeedbackClick = this@GameplayPanelContent.playResumeGameSound,
            onMenuClick = this@GameplayPanelContent.navigateToMenu,
            onPlayAgainClick = this@GameplayPanelContent.playAgain,
            onCloseTutorialClick = this@GameplayPanelContent.completeTutorial
        )
    }
}

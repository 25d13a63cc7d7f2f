/*
 * Wraps the in-play gameplay content, with its players, timer, tap and pause callbacks and inner
 * body, as a composable function object that passes them unchanged to
 * GameplayComposeUtils.GameplayContent.
 */
package app.gameplay

import androidx.compose.runtime.Composable
import app.gameplay.ui.GameplayComposeUtils
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.PlayerPosition

class GameplayTimerPanelContent(
    val status: GameplayViewStatus,
    val players: Map<PlayerPosition, PlayerEntry>,
    val isTimerVisible: Boolean,
    val timer: GameplayTimer,
    val onPlayerTap: (PlayerPosition) -> Unit,
    val pauseGame: () -> Unit,
    val body: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onPlayerTap is passed as onPlayerSelected, pauseGame as onPauseClick and body as
        // content; the other values keep their names.
        GameplayComposeUtils.GameplayContent(
            viewStatus = this@GameplayTimerPanelContent.status,
            players = this@GameplayTimerPanelContent.players,
            isTimerVisible = this@GameplayTimerPanelContent.isTimerVisible,
            timer = this@GameplayTimerPanelContent.timer,
            onPlayerSelected = this@GameplayTimerPanelContent.onPlayerTap,
            onPauseClick = this@GameplayTimerPanelContent.pauseGame,
            content = this@GameplayTimerPanelContent.body
        )
    }
}

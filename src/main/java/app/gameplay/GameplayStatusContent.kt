package app.gameplay

import androidx.compose.runtime.Composable
import app.gameplay.ui.GameplayComposeUtils
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.GameMode

class GameplayStatusContent(
    val status: GameplayViewStatus,
    val gameMode: GameMode,
    val number: Int,
    val count: Int,
    val duration: Long,
    val isPaused: Boolean,
    val resumeGame: () -> Unit,
    val playResumeGameSound: () -> Unit,
) {

    @Composable
    fun invoke() {
        // All fields pass straight through in declared order; number and count are
        // positional, so their order must match the overlay's parameters.
        GameplayComposeUtils.GameModeInfoOverlay(
            status,
            gameMode,
            number,
            count,
            duration,
            isPaused,
            resumeGame,
            playResumeGameSound,
        )
    }
}

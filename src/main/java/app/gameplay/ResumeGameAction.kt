package app.gameplay

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.gameplay.animation.GameModeInfoAnimationData
import kotlinx.coroutines.CoroutineScope

/**
 * The resume button's sequence: the button is disabled, the resume sound plays, the pause overlay
 * fades out, then the game goes on and the button is enabled again.
 */
internal class ResumeGameAction(
    private val playResumeGameSound: () -> Unit,
    private val animationData: GameModeInfoAnimationData,
    private val resumeGame: () -> Unit,
    private val resumeButtonEnabled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resumeButtonEnabled.value = false
        playResumeGameSound()
        animationData.alpha.animateTo(0f, tween(300))
        resumeGame()
        animationData.alpha.snapTo(1f)
        resumeButtonEnabled.value = true
    }
}

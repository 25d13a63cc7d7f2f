/*
 * Handles a resume tap by launching ResumeGameAction in the given scope. It passes along the sound
 * callback, the animation data, the resume callback and the enabled flag.
 */
package app.gameplay

import androidx.compose.runtime.MutableState
import app.gameplay.animation.GameModeInfoAnimationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    internal class ResumeOnEnabledAction(
        val coroutineScope: CoroutineScope,
        val resumeButtonEnabled: MutableState<Boolean>,
        private val playResumeGameSound: () -> Unit,
        val gameModeInfoAnimationData: GameModeInfoAnimationData,
        val resumeGame: () -> Unit
    ) : (() -> Unit) {
        override fun invoke() {
            // While the flag is false, a tap launches nothing.
            if (resumeButtonEnabled.value) {
                coroutineScope.launch(
                    block = ResumeGameAction(
                        playResumeGameSound, gameModeInfoAnimationData, resumeGame, resumeButtonEnabled
                    )
                )
            }
        }
    }

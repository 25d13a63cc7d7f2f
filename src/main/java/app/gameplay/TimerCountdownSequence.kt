/*
 * Drives a timer bar from 0.9 down to 0 over the timer's duration.
 */
package app.gameplay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer

internal class TimerCountdownSequence(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val timer: GameplayTimer
) {

    suspend operator fun invoke() {
        // Snapping first means every run starts at 0.9, whatever value progress held before.
        progress.snapTo(0.9f)
        progress.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = timer.duration.toInt())
        )
    }
}

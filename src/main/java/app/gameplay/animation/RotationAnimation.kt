/*
 * Turns a float from 0 to 360 in two eased half steps over an eight-second cycle, repeating until
 * its coroutine is cancelled.
 */
package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.FastOutSlowInEasing
import kotlinx.coroutines.CoroutineScope

/**
 * Continuous rotation animation
 */
internal suspend fun rotationAnimation(
    animator: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope
) {
    animator.animateTo(
        targetValue = 360f,
        animationSpec = keyframes {
            durationMillis = 8000
            // Timeline: hold 0 until 3750 ms, ease to 180 by 4250, hold until 7500, then ease to
            // the target 360 by 8000.
            0f at 0
            0f at 3750 with FastOutSlowInEasing
            180f at 4250
            180f at 7500 with FastOutSlowInEasing
        }.run {
            // At each restart the value jumps from 360 back to 0.
            infiniteRepeatable(
                animation = this,
                repeatMode = RepeatMode.Restart
            )
        }
    )
}

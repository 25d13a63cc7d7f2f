/*
 * Loops a float between 1 and 1.05 on a two-second cycle; the call never returns normally and ends
 * only when its coroutine is cancelled.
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
 * Creates a subtle pulse animation effect
 */
internal suspend fun pulseAnimation(
    animator: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope
) {
    animator.animateTo(
        targetValue = 1f,
        animationSpec = keyframes {
            durationMillis = 2000
            // A keyframe at 0 ms overrides the start value, so each cycle begins at 1.
            1f at 0
            1f at 500 with FastOutSlowInEasing
            // Easing on a keyframe shapes the segment after it: rise 500–1000 ms, fall 1000–1500
            // ms, then hold at the target 1 until 2000.
            1.05f at 1000 with FastOutSlowInEasing
            1f at 1500 with FastOutSlowInEasing
        }.run {
            infiniteRepeatable(
                animation = this,
                repeatMode = RepeatMode.Restart
            )
        }
    )
}

/*
 * Moves a float animatable to 0 over half a second and suspends until it arrives or is cancelled.
 */
package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the value to 0 over half a second
 */
internal suspend fun shortDelayAnimation(
    animator: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope
) {
    // Cancels any animation already running on this animator before starting.
    animator.animateTo(
        targetValue = 0f,
        animationSpec = tween(500)
    )
}

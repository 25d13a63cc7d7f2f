/*
 * Tweens an animatable float up to 1 over a caller-given number of milliseconds, returning once it
 * arrives.
 */
package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Fades in the content with opacity animation
 */
internal suspend fun fadeInAnimation(
    animator: Animatable<Float, AnimationVector1D>,
    duration: Int,
    coroutineScope: CoroutineScope
) {
    // Starts from the current value, so if that is already 1 nothing visibly changes.
    animator.animateTo(
        targetValue = 1f,
        animationSpec = tween(duration)
    )
}

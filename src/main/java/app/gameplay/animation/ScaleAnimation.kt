/*
 * Tweens an animatable float up to 1 after a caller-given delay, with both delay and length in
 * milliseconds.
 */
package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Scales the content up to 1 after the given delay
 */
internal suspend fun scaleAnimation(
    animator: Animatable<Float, AnimationVector1D>,
    duration: Int,
    delayBefore: Int,
    coroutineScope: CoroutineScope
) {
    // Returns only after delay plus duration, for example 150 + 350 = 500 ms.
    animator.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = duration,
            delayMillis = delayBefore
        )
    )
}

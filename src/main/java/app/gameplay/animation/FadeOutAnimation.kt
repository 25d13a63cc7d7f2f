/*
 * Tweens an animatable float down to 0 after a caller-given wait and over a caller-given length,
 * both in milliseconds.
 */
package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Fades out the content with opacity animation
 */
internal suspend fun fadeOutAnimation(
    animator: Animatable<Float, AnimationVector1D>,
    duration: Int,
    delayBefore: Int,
    coroutineScope: CoroutineScope
) {
    // The wait counts inside the suspension: with duration 300 and delayBefore 200 the call
    // returns after about 500 ms.
    animator.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = duration,
            delayMillis = delayBefore
        )
    )
}

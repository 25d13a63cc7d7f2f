package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the value to 0 with a duration and delay proportional to the given duration
 */
internal suspend fun durationScaledAnimation(
    animator: Animatable<Float, AnimationVector1D>,
    duration: Long,
    coroutineScope: CoroutineScope
) {
    // Fractions truncate: duration 1000 waits 440 ms, then animates over 200 ms, ending 640 ms
    // after the call.
    animator.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = (duration * 0.2).toInt(),
            delayMillis = (duration * 0.44).toInt()
        )
    )
}

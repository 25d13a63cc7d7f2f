/*
 * Loops a float toward 1 forever with keyframes filled in by NavActionHandler(7); the call
 * suspends until its coroutine is cancelled.
 */
package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import app.navigation.screens.NavActionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Reset animation sequence
 */
internal suspend fun resetAnimation(
    animator: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope
) {
    // Restart mode jumps back to the first keyframe at the end of each cycle instead of reversing.
    animator.animateTo(
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes { NavActionHandler(7)(this) },
            repeatMode = RepeatMode.Restart
        )
    )
}

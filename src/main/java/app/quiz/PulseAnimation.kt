/*
 * Animates the offset value to 1 over 15% of the state's duration, after a pause of 10% of it.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class PulseAnimation(private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val state: QuizState) {
    suspend fun run() {
        // With a duration of 1000 the animation waits 100 ms, then runs for 150 ms.
        offsetAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = (0.15 * state.duration).toInt(), delayMillis = (state.duration * 0.1).toInt())
        )
    }
}

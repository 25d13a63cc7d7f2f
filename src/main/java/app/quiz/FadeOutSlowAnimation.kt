/*
 * Animates the offset value to 0 over 15% of the state's duration, starting at once.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class FadeOutSlowAnimation(private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val state: QuizState) {
    suspend fun run() {
        // With a duration of 1000 this runs for 150 ms; the product is truncated by toInt.
        offsetAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = (state.duration * 0.15).toInt(), delayMillis = 0)
        )
    }
}

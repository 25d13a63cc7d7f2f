/*
 * Slides the offset value to 40 over a quarter of the state's duration, starting at once.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class SlideInAnimation(private val offsetAnimatable: Animatable<Float, AnimationVector1D>, private val state: QuizState) {
    suspend fun run() {
        // With a duration of 1000 the slide takes 250 ms; the product is truncated by toInt.
        offsetAnimatable.animateTo(
            targetValue = 40f,
            animationSpec = tween(durationMillis = (state.duration * 0.25).toInt(), delayMillis = 0)
        )
    }
}

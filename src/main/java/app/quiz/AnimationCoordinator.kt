/*
 * Plays a pop on the scale value: it grows to 1.1 over 200 ms, holds for half of the state's
 * duration, then shrinks back to 1.0 over 200 ms.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class AnimationCoordinator(
    private val delayProvider: QuizState,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        coroutineScope {
            scaleAnimatable.animateTo(
                targetValue = 1.1f,
                animationSpec = tween(durationMillis = 200)
            )
        }
        // With a duration of 1000 the hold is 500 ms; the Double product is truncated by toLong.
        delay((delayProvider.duration * 0.5).toLong())
        coroutineScope {
            scaleAnimatable.animateTo(
                targetValue = 1.0f,
                animationSpec = tween(durationMillis = 200)
            )
        }
    }
}

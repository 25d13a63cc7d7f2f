/*
 * Plays a two-step scale pop on one Animatable: up to 1.1, then back to 1.0, both on a spring of
 * stiffness 200.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.coroutineScope

class AnimationSequence(private val scaleAnimatable: Animatable<Float, AnimationVector1D>) {
    /**
     * Each step suspends until its spring settles, so the shrink always starts from wherever the
     * grow stopped, normally 1.1.
     */
    suspend fun run() {
        coroutineScope {
            firstStep(scaleAnimatable)
        }
        coroutineScope {
            secondStep(scaleAnimatable)
        }
    }

    private suspend fun firstStep(scaleAnimatable: Animatable<Float, AnimationVector1D>) {
        scaleAnimatable.animateTo(
            targetValue = 1.1f,
            animationSpec = spring(stiffness = 200f)
        )
    }

    private suspend fun secondStep(scaleAnimatable: Animatable<Float, AnimationVector1D>) {
        scaleAnimatable.animateTo(
            targetValue = 1.0f,
            animationSpec = spring(stiffness = 200f)
        )
    }
}

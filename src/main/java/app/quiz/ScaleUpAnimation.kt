/*
 * Grows the scale value to 1.1 on a spring of stiffness 200, suspending until it settles.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class ScaleUpAnimation(private val scaleAnimatable: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        scaleAnimatable.animateTo(
            targetValue = 1.1f,
            animationSpec = spring(stiffness = 200f)
        )
    }
}

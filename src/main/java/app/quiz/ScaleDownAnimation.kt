/*
 * Eases the scale value back to 1.0 on a spring of stiffness 200, suspending until it settles.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class ScaleDownAnimation(private val scaleAnimatable: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        scaleAnimatable.animateTo(
            targetValue = 1.0f,
            animationSpec = spring(stiffness = 200f)
        )
    }
}

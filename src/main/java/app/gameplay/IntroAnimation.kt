package app.gameplay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class IntroAnimation(
    private val alpha: Animatable<Float, AnimationVector1D>
) {

    suspend operator fun invoke() {
        // There is no snap first, so it runs from alpha's current value to 1 over 1500 ms.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 1500)
        )
    }
}

/*
 * Tweens the given Animatable to 0 over 2000 ms; a new animateTo on the same Animatable cancels
 * this one.
 */
package app.ui.languageselect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class AlphaToZeroAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    private val targetValue = 0f
    suspend fun animate() {
        animatable.animateTo(targetValue, tween(durationMillis = 2000))
    }
}

/*
 * Tweens a Color Animatable to the color passed in over 2000 ms; the color is stored once, so each
 * instance always targets that same color.
 */
package app.ui.languageselect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

internal class ResetColorAnimation(
    private val animatable: Animatable<Color, AnimationVector4D>,
    private val color: Color,
) {
    private val targetValue = color
    suspend fun animate() {
        animatable.animateTo(targetValue, tween(durationMillis = 2000))
    }
}

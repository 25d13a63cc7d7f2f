/*
 * Moves a Color Animatable to a fixed color over 2000 ms; animateTo interpolates the four
 * components of AnimationVector4D, ending on the target.
 */
package app.ui.languageselect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

internal class StartColorAnimation(
    private val animatable: Animatable<Color, AnimationVector4D>,
    private val color: Color,
) {
    private val targetValue = color
    suspend fun animate() {
        animatable.animateTo(targetValue, tween(durationMillis = 2000))
    }
}

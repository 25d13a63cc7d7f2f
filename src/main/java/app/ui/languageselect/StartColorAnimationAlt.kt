/*
 * Runs the same 2000 ms tween toward a constructor-supplied color as the other color animations,
 * but is declared private, so only this file can use it.
 */
package app.ui.languageselect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

private class StartColorAnimationAlt(
    private val animatable: Animatable<Color, AnimationVector4D>,
    private val color: Color,
) {
    private val targetValue = color
    suspend fun animate() {
        animatable.animateTo(targetValue, tween(durationMillis = 2000))
    }
}

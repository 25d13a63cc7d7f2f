/*
 * Waits 1500 ms, then tweens the Animatable to 1 over 500 ms, so it ends 2000 ms after starting.
 */
package app.ui.languageselect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class PulseAlphaAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun animate() {
        animatable.animateTo(1f, tween(durationMillis = 500, delayMillis = 1500))
    }
}

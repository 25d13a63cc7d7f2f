/*
 * Drives a reveal effect by starting seven independent tweens on caller-supplied Animatables and
 * flipping a visibility flag partway through. Each launch returns at once, so all tweens run
 * concurrently in the given scope and keep going after run returns.
 */
package app.ui.languageselect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class RevealSequence(
    private val visibleState: MutableState<Boolean>,
    private val colorAnimatable: Animatable<Color, AnimationVector4D>,
    private val targetColor: Color,
    private val secondColorAnimatable: Animatable<Color, AnimationVector4D>,
    private val secondTargetColor: Color,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val pulseAnimatable: Animatable<Float, AnimationVector1D>,
    private val borderAnimatable: Animatable<Float, AnimationVector1D>,
    private val fadeAnimatable: Animatable<Float, AnimationVector1D>,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
) {
    // Starts all animations in parallel and marks the content visible after 1.2 s.
    suspend fun run(scope: CoroutineScope) {
        scope.launch {
            StartColorAnimation(colorAnimatable, targetColor).animate()
        }
        scope.launch {
            ResetColorAnimation(secondColorAnimatable, secondTargetColor).animate()
        }
        scope.launch {
            // The Animatable named offset goes to 200, while the one named fade receives the -0.75
            // target further down.
            FloatAnimationTo200(offsetAnimatable).animate()
        }
        scope.launch {
            AlphaToZeroAnimation(pulseAnimatable).animate()
        }
        scope.launch {
            AlphaTo04Animation(borderAnimatable).animate()
        }
        scope.launch {
            OffsetAnimation(fadeAnimatable).animate()
        }
        scope.launch {
            // This tween starts moving only after its 1500 ms delay.
            PulseAlphaAnimation(scaleAnimatable).animate()
        }
        // Only this delay suspends run, so the flag turns true at 1200 ms while the 2000 ms tweens
        // are still running.
        delay(1200)
        visibleState.value = true
    }
}

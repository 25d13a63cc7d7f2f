/*
 * Plays the player results, then sets alpha straight to 1 once they are done.
 */
package app.gameplay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

internal class ResultsSequence(
    private val playerMap: Map<Any, Any>,
    private val highlightState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>,
    private val alpha: Animatable<Float, AnimationVector1D>
) {

    suspend operator fun invoke() {
        // coroutineScope returns only when all coroutines started inside it have finished, so the
        // alpha snap waits for the results.
        coroutineScope {
            launchPlayerResults(playerMap, highlightState, resultState)
        }
        coroutineScope {
            alpha.snapTo(1f)
        }
    }
}

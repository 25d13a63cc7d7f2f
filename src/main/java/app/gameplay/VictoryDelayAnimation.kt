/*
 * Animates a value from 0 to 1 through VictoryStep; the run is longer if any listed player is
 * victorious and starts after a delay scaled by timeMultiplier.
 */
package app.gameplay

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import androidx.compose.runtime.MutableState

internal class VictoryDelayAnimation(
    private val playerMap: Map<Any, PlayerEntry>,
    private val timeMultiplier: Int,
    private val playerIds: List<Any>,
    private val highlightState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>
) {

    suspend operator fun invoke() {

        // Only entries whose keys appear in playerIds count, and an empty result gives the shorter
        // duration.
        val filtered = playerMap.filterKeys { key -> playerIds.contains(key) }
        val targetDuration = if (
            filtered.values.any { value ->
                value.highlight == GameplayPlayerHighlight.VICTORIOUS
            }
        ) {
            1500
        } else {
            1000
        }
        // For example, a multiplier of 2 with a victorious player gives a 500 ms delay and then a
        // 1500 ms run.
        val spec = tween<Float>(
            durationMillis = targetDuration,
            delayMillis = timeMultiplier * 250
        )

        animate(
            initialValue = 0f,
            targetValue = 1f,
            initialVelocity = 0f,
            animationSpec = spec,
            block = VictoryStep(
                playerIds = playerIds,
                highlightState = highlightState,
                resultState = resultState
            )
        )
    }
}

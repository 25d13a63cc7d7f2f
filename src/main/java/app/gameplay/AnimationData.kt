package app.gameplay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The results' animation: their opacity, from 0 up to 1 as they come in. */
class GameplayAnimationData(val alpha: Animatable<Float, AnimationVector1D> = Animatable(0f))

/** A player's score animation: its scale. */
class PlayerAnimationData(val scale: Animatable<Float, AnimationVector1D> = Animatable(1f))

/**
 * One frame of a player's result: [highlightState] turns on as the player's result starts to show
 * and [resultState] once it is fully shown. [playerIds] are the players the step shows.
 */
class VictoryStep(
    val playerIds: List<Any>,
    private val highlightState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        highlightState.value = value > 0f
        resultState.value = value >= 1f
    }
}

/** Shows each player's result in turn, a quarter second apart. */
fun CoroutineScope.launchPlayerResults(
    playerMap: Map<Any, Any>,
    highlightState: MutableState<Boolean>,
    resultState: MutableState<Boolean>
) {
    @Suppress("UNCHECKED_CAST")
    playerMap.keys.forEachIndexed { index, key ->
        launch { VictoryDelayAnimation(playerMap as Map<Any, PlayerEntry>, index, listOf(key), highlightState, resultState)() }
    }
}

/*
 * Plays the gameplay view's steps in order, chosen by status: an optional pause step, a show step
 * that always runs, then a game-mode presentation or a post-pause reset. Each step sits in its own
 * coroutineScope, so the next begins only after the previous one's children end.
 */
package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import kotlinx.coroutines.coroutineScope

/**
 * Runs the gameplay view animation sequence for the given status
 */
internal suspend fun gameplayViewAnimation(
    fadeInAnimator: Animatable<Float, AnimationVector1D>,
    viewStatus: GameplayViewStatus,
    deactivateAnimator: Animatable<Float, AnimationVector1D>,
    prepareAnimator: Animatable<Float, AnimationVector1D>,
    delayPreparation: Long,
    scaleAnimator: Animatable<Float, AnimationVector1D>,
    fadeAnimator: Animatable<Float, AnimationVector1D>,
    offsetAnimator: Animatable<Float, AnimationVector1D>,
    rotationAnimator: Animatable<Float, AnimationVector1D>,
    finishAnimator: Animatable<Float, AnimationVector1D>,
    delayAnimator: Animatable<Float, AnimationVector1D>
) {
    // Done for every status, before any step starts.
    fadeInAnimator.snapTo(targetValue = 1f)

    // Each step waits until all animations it starts have finished
    if (viewStatus == GameplayViewStatus.PAUSE) {
        coroutineScope { pauseGameplay(deactivateAnimator, prepareAnimator) }
    }

    // If a child fails, coroutineScope cancels its siblings and rethrows, so later steps are
    // skipped.
    coroutineScope {
        showGameplay(delayPreparation, scaleAnimator, fadeAnimator, offsetAnimator, rotationAnimator)
    }

    // Example: PRESENTING_GAME_MODE runs show then present; PAUSE runs pause, show, reset; any
    // other status runs only show.
    if (viewStatus == GameplayViewStatus.PRESENTING_GAME_MODE) {
        coroutineScope { presentGameMode(fadeInAnimator, delayPreparation) }
    } else if (viewStatus == GameplayViewStatus.PAUSE) {
        coroutineScope { resetAfterPause(finishAnimator, delayAnimator, prepareAnimator) }
    }
}

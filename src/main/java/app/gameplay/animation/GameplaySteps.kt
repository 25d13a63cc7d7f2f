package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The steps of gameplayViewAnimation; each launches its animations in the caller's scope.

/** Pause: the game fades out and the pause overlay gets ready. */
internal fun CoroutineScope.pauseGameplay(deactivate: Animatable<Float, AnimationVector1D>, prepare: Animatable<Float, AnimationVector1D>) {
    launch { fadeOutAnimation(deactivate, 300, 0, this) }
    launch { shortDelayAnimation(prepare, this) }
}

/** Show: the mode info scales and fades in while its icon moves and turns into place. */
internal fun CoroutineScope.showGameplay(
    delay: Long,
    scale: Animatable<Float, AnimationVector1D>,
    fade: Animatable<Float, AnimationVector1D>,
    offset: Animatable<Float, AnimationVector1D>,
    rotation: Animatable<Float, AnimationVector1D>
) {
    launch { scaleAnimation(scale, 300, 0, this) }
    launch { fadeInAnimation(fade, 300, this) }
    launch { durationScaledAnimation(offset, delay, this) }
    launch { durationScaledAnimation(rotation, delay, this) }
}

/** Present: the mode info fades out at the end of the presentation. */
internal fun CoroutineScope.presentGameMode(fadeIn: Animatable<Float, AnimationVector1D>, delay: Long) {
    launch { fadeOutAnimation(fadeIn, 300, (delay - 300).coerceAtLeast(0).toInt(), this) }
}

/** After a pause: the overlay goes and the game comes back. */
internal fun CoroutineScope.resetAfterPause(
    finish: Animatable<Float, AnimationVector1D>,
    delay: Animatable<Float, AnimationVector1D>,
    prepare: Animatable<Float, AnimationVector1D>
) {
    launch { delayAnimation(finish, this) }
    launch { shortDelayAnimation(delay, this) }
    launch { fadeInAnimation(prepare, 300, this) }
}

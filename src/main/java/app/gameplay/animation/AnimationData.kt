package app.gameplay.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The mode-info and pause overlays' animation: their opacity, shown at 1. */
class GameModeInfoAnimationData(val alpha: Animatable<Float, AnimationVector1D> = Animatable(1f))

/** The turn of the play icon (degrees) and its offset (dp), animated. */
class PlayIconAnimation(@JvmField val rotation: Float, @JvmField val offset: Float)

/** The turn of the replay icon (degrees) and its offset (dp), animated. */
class ReplayIconAnimation(@JvmField val rotation: Float, @JvmField val offset: Float)

/*
 * Wraps either an ActionIconButton call or a PlayerScoreDisplay call as a function of a Composer
 * and flags, and the constructor used chooses which. Both calls share the tint and size fields.
 * Target and payload are stored untyped and cast back in invoke.
 */
package app.gameplay

import androidx.compose.runtime.Composer
import app.gameplay.ui.ActionIconButton
import app.gameplay.ui.PlayerScoreDisplay
import app.icons.IconAsset
import ui.composeWith

    internal class IconOrPlayerLambda: Function2<Composer, Int, Unit> {
        // ActionIconButton()
        constructor(
            icon: IconAsset,
            size: Int,
            tint: Float,
            onClick: () -> Unit,
            changedFlags: Int
        ) {
            this.target = icon
            this.size = size
            this.tint = tint
            this.payload = onClick
            this.changedFlags = changedFlags
            this.mode = 0
        }

        // PlayerScoreDisplay()
        constructor(
            player: PlayerEntry,
            tint: Float,
            animationData: PlayerAnimationData,
            size: Int,
            changedFlags: Int
        ) {
            this.target = player
            this.tint = tint
            this.payload = animationData
            this.size = size
            this.changedFlags = changedFlags
            this.mode = 1
        }

        /**
         * Set to 0 by the icon constructor and 1 by the player constructor; invoke treats any
         * value other than 0 like 1.
         */
        val mode: Int
        /**
         * target and payload change type with the mode: an IconAsset and a click lambda for 0, a
         * PlayerEntry and PlayerAnimationData for 1.
         */
        val target: Any
        val tint: Float
        val payload: Any
        val size: Int
        /**
         * Stored by both constructors but never read by invoke, which also ignores its changed
         * argument.
         */
        val changedFlags: Int

        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Composer, changed: Int) {
            when (this.mode) {
                0 -> {
                    composeWith(composer) { ActionIconButton(target as IconAsset, size, tint, payload as () -> Unit) }
                }

                else -> {
                    // A mismatched target or payload throws ClassCastException here at
                    // composition, not at construction.
                    composeWith(composer) { PlayerScoreDisplay(target as PlayerEntry, tint, payload as PlayerAnimationData, size) }
                }
            }
        }

    }

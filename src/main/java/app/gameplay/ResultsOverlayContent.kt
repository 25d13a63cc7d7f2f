/*
 * Wraps one call of ResultsOverlay as a (Composer, Int) function object, so the results overlay
 * can be handed on and drawn later with its players, animation data, button flag and callbacks
 * fixed when the object is built.
 */
package app.gameplay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.gameplay.ui.ResultsOverlay
import com.ixrovio.quizbattle.data.general.PlayerPosition
import ui.composeWith

    /**
     * Recomposes ResultsOverlay with the arguments captured at creation. The changed argument of
     * invoke is ignored.
     */
    internal class ResultsOverlayContent(
        val modifier: Modifier,
        val players: Map<PlayerPosition, PlayerEntry>,
        val animationData: GameplayAnimationData,
        val showButtons: Boolean,
        val navigateToMenu: () -> Unit,
        val playAgain: () -> Unit,
        val changedFlags: Int
    ): Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Each invoke draws the overlay again from the same captured values, whatever composer
            // it is given.
            composeWith(composer) { ResultsOverlay(modifier, players, animationData, showButtons, navigateToMenu, playAgain) }
        }

    }

/*
 * Wraps one of two composable calls as a function of a Composer and an Int, so it can be passed
 * where composable content is expected. The mode fixed at construction picks the call in invoke,
 * and the untyped fields are cast there to that call's parameter types. Neither changedFlags nor
 * the changed argument is read.
 */
package app.gameplay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.AppState
import app.gameplay.animation.GameModeInfoAnimationData
import app.gameplay.ui.PauseOverlay
import app.menu.MenuScreens
import app.menu.MenuViewModel
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import ui.composeWith

    // Mode 0 restarts the pause overlay, any other mode the menu screen
    internal class GameplayComposableLambda(
        val subject: Any,
        val state: Any,
        val primaryAction: () -> Unit,
        val secondaryAction: () -> Unit,
        val extra: Any,
        val changedFlags: Int,
        val mode: Int
    ): Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            when (mode) {
                0 -> {
                    composeWith(composer) {
                        // Mode 0 needs subject as a Modifier, state as a GameplayViewStatus and
                        // extra as GameModeInfoAnimationData; any other type throws
                        // ClassCastException during composition.
                        PauseOverlay(subject as Modifier, state as GameplayViewStatus, primaryAction, secondaryAction,
                            extra as GameModeInfoAnimationData)
                    }
                }

                else -> {
                    @Suppress("UNCHECKED_CAST")
                    val navigateToAbout = extra as () -> Unit
                    // In this mode subject must be an AppState, state a MenuViewModel and extra a
                    // no-argument lambda.
                    composeWith(composer) {
                        MenuScreens.MenuScreen(subject as AppState, state as MenuViewModel, primaryAction,
                            secondaryAction, navigateToAbout)
                    }
                }
            }
        }

    }

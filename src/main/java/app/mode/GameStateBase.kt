package app.mode

import androidx.compose.runtime.Composable

/** What a mode shows for one state, drawn by the mode's board. */
abstract class GameStateBase {
    /** Draws the state; with [showAnswer] (after a tap) the board also shows whether it held. */
    @Composable
    abstract fun renderContent(showAnswer: Boolean)
}

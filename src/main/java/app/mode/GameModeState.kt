package app.mode

/**
 * One state of a running mode: whether a tap now scores ([isCorrect]) and what the board shows.
 */
data class GameModeState(val isCorrect: Boolean, val content: GameStateBase?) {
    companion object {
        /** Before a mode's first state: nothing to show, and a tap would be wrong. */
        @JvmField
        val INITIAL = GameModeState(false, null)
    }
}

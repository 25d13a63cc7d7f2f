package app.gamemode

import app.mode.GameModeState
import com.ixrovio.quizbattle.data.general.GameModeDependencies

/**
 * A game mode as the gameplay runs it: it hands out one state at a time, says how long each stays
 * up, how long the gameplay pauses after an answer, and when the mode is over. Its two families are
 * [game.GameMode] (a correct or a wrong state at random) and [app.mode.GameAi] (a state that
 * changes step by step).
 */
abstract class GameMode(@JvmField val gameModeDependencies: GameModeDependencies) {
    /** The next state to show. */
    abstract fun getModeState(): GameModeState

    /** How long the current state stays up, in ms, before the next one comes unanswered. */
    abstract val delay: Long

    /** Whether the gameplay shows a countdown of [delay] with each state. */
    open val isTimed: Boolean
        get() = false

    /** The gameplay's pause after a correct answer, in ms. */
    open val correctDelay: Long
        get() = 2000

    /** The gameplay's pause after a wrong answer, in ms. */
    open val wrongDelay: Long
        get() = 2000

    /** Whether the mode has shown all it has to; the gameplay then goes on to the next mode. */
    abstract val isFinished: Boolean

    /** Told, after a player's tap, whether the state shown was correct. */
    open fun recordAnswer(isCorrect: Boolean) {}

    /** The gameplay pauses; on resume it asks for the next state. */
    open fun pause() {}
}

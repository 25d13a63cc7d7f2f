package game

import app.gamemode.GameState
import app.mode.GameModeState
import app.mode.GameStateBase
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import kotlin.random.Random

/**
 * Base of the modes that show, at random and half of the time each, a correct state or a wrong
 * one (equations, capitals, colors, flags). The mode is finished once it has shown pointsPerMode
 * correct states.
 */
abstract class GameMode(gameModeDependencies: GameModeDependencies) :
    app.gamemode.GameMode(gameModeDependencies) {

    private var correctCount = 0
    private var current: GameStateBase? = null

    /**
     * The time a player has for each state, which makes the mode timed; null when it has none,
     * and then each state (a [GameState]) stays up for its own duration.
     */
    open fun getTimeLimit(): Long? = null

    abstract fun buildCorrectState(): GameStateBase

    abstract fun buildWrongState(): GameStateBase

    /** Called by a mode once it has drawn the items of a correct state; nothing to do here. */
    protected fun onSingleStateCreated() {}

    /** Called by a mode once it has drawn the items of a wrong state; nothing to do here. */
    protected fun onPairStateCreated() {}

    override fun getModeState(): GameModeState {
        val correct = Random.nextBoolean()
        if (correct) correctCount++
        val state = if (correct) buildCorrectState() else buildWrongState()
        current = state
        return GameModeState(correct, state)
    }

    override val delay: Long
        get() = getTimeLimit() ?: (current as GameState).duration

    override val isTimed: Boolean
        get() = getTimeLimit() != null

    override val isFinished: Boolean
        get() = correctCount >= gameModeDependencies.settings.pointsPerMode
}

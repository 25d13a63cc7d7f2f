package app.mode

import app.timing.TimingService
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import com.ixrovio.quizbattle.data.general.GameSettings

/**
 * Base of the modes whose state changes step by step (dice, panda, timer): each
 * [getModeState] is one step and [delay] the time to the next. [restartGame] runs as the mode
 * starts and again on a pause, so no round goes on across a pause.
 */
abstract class GameAi(gameModeDependencies: GameModeDependencies) :
    app.gamemode.GameMode(gameModeDependencies) {

    val settings: GameSettings
        get() = gameModeDependencies.settings

    @JvmField
    val timingService: TimingService = gameModeDependencies.timingService

    /** The wait before the first step, in ms. */
    abstract val initialDelay: Long

    /** The pause after an answer, right or wrong, in ms. */
    abstract val finishDelay: Long

    override val correctDelay: Long
        get() = finishDelay

    override val wrongDelay: Long
        get() = finishDelay

    /** Brings the mode back to the start of a round. */
    open fun reset() {}

    /** Starts the mode's round over: [first] as the mode starts, false after a pause. */
    open fun restartGame(first: Boolean) = reset()

    override fun pause() = restartGame(false)

    init {
        restartGame(true)
    }
}

package app.flags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import app.gamemode.GameState
import app.utils.AnimatedFlagTransition
import com.ixrovio.quizbattle.data.modes.flags.FlagsGameModeCountry
import flagtransition.FlagTransitionState

/**
 * A flags card: the flag of [first] under the name of [second], correct when they are one country.
 * The answer slides the two flags apart, each with its name.
 */
data class FlagState(
    val first: FlagsGameModeCountry,
    val second: FlagsGameModeCountry,
    override val duration: Long,
) : GameState() {
    @Composable
    override fun renderContent(showAnswer: Boolean) = key(this) {
        AnimatedFlagTransition(FlagTransitionState(first, second), showAnswer)
    }
}

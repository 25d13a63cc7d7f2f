/*
 * Runs one of three click actions picked by kind, casting first and second to what that action
 * needs. Kind 0 logs an analytics event and starts the premium purchase. Kind 1 turns a slider
 * position into points. Any other kind hands a Difficulty to its handler.
 */
package app.ui.screens

import app.billing.PremiumBilling
import app.callbacks.ActionHandler
import app.callbacks.VoidCallback
import app.settings.sliderToPoints
import androidx.compose.runtime.State
import com.ixrovio.quizbattle.data.general.Difficulty
import app.AppState

class ButtonActionHandler(
    private val first: Any,
    private val kind: Int,
    private val second: Any
) : VoidCallback {
    override fun invoke() {
        when (kind) {
            0 -> {
                // second must hold a PremiumBilling in billing. The event is logged before the
                // purchase flow starts.
                val appState = second as AppState
                (first as SettingsViewModel).analytics.analytics.logEvent(null, "premium_about")
                (appState.billing as PremiumBilling).launchPurchaseFlow()
            }

            1 -> {
                val updatePointsPerMode = first as ActionHandler
                val sliderPosition = second as State<*>
                // The slider value may be any Number. It is turned into a Float and mapped by
                // sliderToPoints, and that result is doubled before the handler receives it.
                updatePointsPerMode.invoke(sliderToPoints((sliderPosition.value as Number).toFloat()) * 2)
            }

            else -> {
                val updateDifficulty = first as ActionHandler
                val difficulty = second as Difficulty
                updateDifficulty.invoke(difficulty)
            }
        }
    }
}

/*
 * View model for the About screen. It exposes premium state derived from the game settings table,
 * and offers a helper that opens an external link with a fallback.
 */
package app.ui.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.async.GameInfoRepository
import app.base.BaseViewModel
import app.navigation.Screen
import com.ixrovio.quizbattle.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class SettingsViewModel(gameInfoRepository: GameInfoRepository, analyticManager: AnalyticsLogger) : BaseViewModel(analyticManager) {
  /**
   * PremiumState(false, false) holds until the first upstream value. Eagerly starts collecting in
   * viewModelScope right away rather than waiting for a subscriber.
   */
  val state =
    FilteringFlow(gameInfoRepository.gameSettingsTable, 0)
      .stateIn(viewModelScope, SharingStarted.Eagerly, PremiumState(false, false))

  override fun screen(): Screen = Screen.ABOUT

  companion object {
    // Opens the link, falls back to the second one, and shows a message if no app can handle either.
    @JvmStatic
    fun openLink(context: Context, link: String, fallbackLink: String) =
      try {
        // Only an ActivityNotFoundException moves on to the fallback link; other exceptions
        // propagate.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
      } catch (e: ActivityNotFoundException) {
        try {
          context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackLink)))
        } catch (e1: ActivityNotFoundException) {
          // This is reached only when neither link resolves to an activity. The message shows
          // briefly and nothing is thrown.
          Toast
            .makeText(context, context.getString(R.string.browser_not_found_msg), Toast.LENGTH_SHORT)
            .show()
        }
      }
  }
}

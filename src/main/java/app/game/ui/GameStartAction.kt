/*
 * Runs one of three start-up steps chosen by kind. Kind 0 only sets the ad flag, and kind 1 logs
 * setup analytics, saves the updated statistic and launches the game start. Any other kind reports
 * the activity fully drawn. content is cast to the type that kind needs, so a mismatched pair
 * throws ClassCastException.
 */
package app.game.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.ixrovio.quizbattle.data.general.UserStatistic
import kotlinx.coroutines.launch

class GameStartAction(val content: Any,
                      val kind: Int): () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 only sets `showingAd` to true and starts nothing.
            0 -> with(content as SetupViewModel) { showingAd.value = true }

            1 -> with(content as SetupViewModel) {
                val playersCount = state.value.players.size
                val difficulty = state.value.settings.difficulty
                val pointsPerGame = state.value.settings.pointsPerMode
                val soundEnabled = state.value.settings.soundEnabled
                val language = languageManager.currentLanguage()
                val firebaseAnalytics = analytics.analytics

                firebaseAnalytics.logEvent(
                    Bundle().apply {
                        putString("players_count", playersCount.toString())
                        putString("difficulty", difficulty.name)
                        putString("points_per_mode", pointsPerGame.toString())
                        putString("sound_enabled", soundEnabled.toString())
                        putString("language", language.name)
                    },
                    "set_up_game",
                )

                firebaseAnalytics.logEvent(
                    Bundle().apply {
                        // Adds one key per entry in gameModeSettings: the lowercased mode name
                        // mapped to "true" or "false". A mode absent from that map adds no key.
                        state.value.gameModeSettings.forEach { (mode, settings) ->
                            putString(
                                /* key = */mode.name.lowercase(),
                                /* value = */settings.isEnabled.toString(),
                            )
                        }
                    },
                    "game_mode_settings",
                )
                // The game count is the stored count plus one, so a user with 4 recorded games is
                // saved here with 5, before this game begins. The same object goes to
                // StartGameCoroutine, which saves it to the repository as well.
                val userStatistic = UserStatistic(statisticState.value.gamesCount + 1, statisticState.value.isGameplayTutorialCompleted)
                analytics.saveUserStatistic(userStatistic)
                // Runs in viewModelScope, so the game start is cancelled if the view model is
                // cleared before it finishes.
                viewModelScope.launch(block = StartGameCoroutine(this, userStatistic))
            }
            else -> (content as ComponentActivity).reportFullyDrawn()
        }
    }
}

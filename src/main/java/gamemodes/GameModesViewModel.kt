/*
 * View model that exposes the game mode settings as a StateFlow for the screen, and names that
 * screen for the base class.
 */
package gamemodes

import app.analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import app.async.GameInfoRepository
import app.navigation.Screen
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.base.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged

internal class GameModesViewModel constructor(
    val gameInfoRepository: GameInfoRepository,
    analyticManager: AnalyticsLogger
) : BaseViewModel(analyticManager) {

    /**
     * The eager start collects as soon as the view model exists, and distinctUntilChanged skips
     * repeated equal maps. Until the first emission, the default state has isInitialized false,
     * which GameModesComposable kind 0 draws as a loading indicator.
     */
    val state: StateFlow<GameModesViewState> = gameInfoRepository.gameModesSettingsTable.distinctUntilChanged()
        .map { GameModesViewState(gameModesSettings = it, isInitialized = true) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = GameModesViewState()
        )

    override fun screen(): Screen {
        return Screen.GAME_MODES
    }
}

package gamemodes

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import app.async.GameInfoRepository
import app.navigation.screens.NavigationScreen
import app.navigation.screens.NavigationScreens
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import viewmodel.BaseViewModel

internal class GameModesViewModel constructor(
    val gameInfoRepository: GameInfoRepository,
    analyticManager: AnalyticsLogger
) : BaseViewModel(analyticManager) {

    /**
     * Starts from an empty, uninitialised state. Every mapped value marks the state initialised,
     * which replaces the loading indicator with the list.
     */
    val state: StateFlow<GameModesViewState> = V8.d0_2.j(gameInfoRepository.gameModesSettingsTable)
        .map { GameModesViewState(gameModesSettings = it, isInitialized = true) }
        .stateIn(
            scope = viewModelScope,
            started = V8.g0_2.a,
            initialValue = GameModesViewState()
        )

    override fun screen(): NavigationScreen {
        return NavigationScreens.GAME_MODES
    }
}

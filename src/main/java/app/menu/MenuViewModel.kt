package app.menu

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.async.GameInfoRepository
import app.base.BaseViewModel
import app.navigation.Screen
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The main menu: whether a saved game can be continued. */
class MenuViewModel(gameInfoRepository: GameInfoRepository, analyticsLogger: AnalyticsLogger) : BaseViewModel(analyticsLogger) {

    /** True while the saved game has modes left to play. */
    val canContinue: StateFlow<Boolean> = gameInfoRepository.gameInfoTable
        .map { it.hasGameModes() && !it.isCurrentIndexPastEnd() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun screen(): Screen = Screen.MENU
}

package app.game.ui

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.async.GameInfoRepository
import app.navigation.Screen
import app.ui.languageselect.LanguageManager
import app.ui.languageselect.LanguageSettingsViewModel
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.ixrovio.quizbattle.data.general.UserStatistic
import com.ixrovio.quizbattle.data.settings.PlayerInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The game setup screen (route Settings): the players, the game settings and the game modes as
 * saved, the changes to them ([SettingChangeHandler]) and the start of a game ([PremiumAction] kind
 * 1, then [GameStartAction] and [StartGameCoroutine]).
 */
class SetupViewModel(
    val repository: GameInfoRepository,
    analyticsLogger: AnalyticsLogger,
) : LanguageSettingsViewModel(analyticsLogger) {

    /** What the screen shows, as saved. */
    val state: StateFlow<GameSetupState> =
        combine(repository.playersTable, repository.gameSettingsTable, repository.gameModesSettingsTable) { players, settings, modes ->
            GameSetupState(players, settings, modes)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, GameSetupState())

    /** The saved statistic; a started game counts one more game. */
    val statisticState: StateFlow<UserStatistic> =
        repository.userStatisticTable.stateIn(viewModelScope, SharingStarted.Eagerly, UserStatistic.getEmpty())

    /** Set when the ad before a game is about to show. */
    val showingAd = MutableStateFlow(false)

    /** Set once a started game is saved: the screen then opens Gameplay. */
    val navigationFlow = MutableStateFlow(false)

    val languageManager = LanguageManager

    init {
        // A first visit has no players saved: the setup starts with two.
        viewModelScope.launch {
            if (repository.playersTable.first().isEmpty()) InitPlayersCoroutine(this@SetupViewModel)(this)
        }
    }

    /**
     * A new player with no score and an avatar of its own. [anyAvatar] lets it take any avatar
     * (the players it joins are being replaced); otherwise one no current player has.
     */
    fun createPlayer(anyAvatar: Boolean): Player {
        val taken = if (anyAvatar) emptySet() else state.value.players.values.map { it.info }.toSet()
        return Player(PlayerInfo.values().filter { it !in taken }.random(), 0)
    }

    override fun screen(): Screen = Screen.SETTINGS
}

/** The setup screen's state: players by corner, game settings and each mode's settings. */
data class GameSetupState(
    val players: Map<PlayerPosition, Player> = emptyMap(),
    val settings: GameSettings = GameSettings.DEFAULT,
    val gameModeSettings: Map<GameMode, GameModeSettings> = emptyMap(),
)

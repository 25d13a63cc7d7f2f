package app.gameplay

import app.mode.GameStateBase
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.UserStatistic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What SetupSequence reads under names the data classes and the view model do not have.

/** Where the game is: its current mode, or null once all modes are played. */
val GameInfo.location: GameMode?
    get() = if (isCurrentIndexPastEnd()) null else getCurrentGameMode()

/** The mode's code: its name, as it is stored. */
val GameMode.code: String
    get() = name

/** The question on the board, null before a mode's first. */
val GameplayViewModel.currentQuestion: Flow<GameStateBase?>
    get() = viewState.map { it.gameModeState.content }

/** The player's score in the capitals mode: the statistic keeps no score per mode, so null. */
val UserStatistic.countryNameToCapitalScore: Int?
    get() = null

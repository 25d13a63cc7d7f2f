/*
 * Keeps a game's live state in separate MutableStateFlows and folds it into one GameplayViewState
 * for the screen. Construction launches collector coroutines and feeds the repository's game info
 * into gameInfoState, whose values are copied into viewState. It then starts the game loop.
 * Pausing cancels the loop job and pauses the current game mode.
 */
package app.gameplay

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.base.BaseViewModel
import app.database.GameModesDao
import app.gamemode.GameMode
import app.mode.GameModeState
import app.navigation.GameplayScreen
import app.navigation.Screen
import app.async.GameInfoRepository
import app.timing.TimingService
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.gameplay.GameplayStatus
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.ixrovio.quizbattle.data.general.UserStatistic
import app.AppState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

    class GameplayViewModel(
        @JvmField val gameInfoRepository: GameInfoRepository,
        private val gameModesDao: GameModesDao,
        private val appState: AppState,
        @JvmField val timingService: TimingService,
        analyticManager: AnalyticsLogger
    ) : BaseViewModel(analyticManager) {

        /**
         * Starts uninitialized and presenting the game mode. Updates in this class replace the
         * whole value with a copy that changes one field.
         */
        @JvmField val viewState = MutableStateFlow(
            GameplayViewState(
                status = GameplayViewStatus.PRESENTING_GAME_MODE,
                gameInfo = GameInfo(),
                players = emptyMap(),
                gameModeState = GameModeState.INITIAL,
                timer = GameplayTimer.getEmpty(),
                presentingGameModeDuration = 0L,
                isInitialized = false
            )
        )

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         * pauseGame reads it once the status is anything but PAUSE, OVER or INITIALIZING.
         */
        lateinit var currentGameMode: GameMode

        /**
         * Null until startGameLoop runs; startGameLoop and pauseGame cancel the previous job
         * through it.
         */
        var gameLoopJob: Job? = null

        /**
         * Starts as INITIALIZING, a status in which pauseGame does nothing.
         */
        @JvmField val gameplayStatus = MutableStateFlow(GameplayStatus.INITIALIZING)

        @JvmField val viewStatus = MutableStateFlow(GameplayViewStatus.PRESENTING_GAME_MODE)

        @JvmField val isLoading = MutableStateFlow(false)

        @JvmField val isResuming = MutableStateFlow(false)

        @JvmField val gameInfoState = MutableStateFlow(GameInfo())

        @JvmField val playersState = MutableStateFlow<Map<PlayerPosition, Player>>(emptyMap())

        /** The players' highlights: who answered right or wrong just now, and the winners. */
        @JvmField val playerHighlights = MutableStateFlow<Map<PlayerPosition, GameplayPlayerHighlight>>(emptyMap())

        @JvmField val userStatistic = MutableStateFlow(UserStatistic.getEmpty())

        @JvmField val gameSettings = MutableStateFlow(GameSettings.EMPTY)

        init {
            viewModelScope.launch { GameplayStartCoroutine(this@GameplayViewModel)() }
            viewModelScope.launch { PlayerPositionCollector(this@GameplayViewModel)() }

            viewModelScope.launch {
                gameInfoState.collect {
                    // Copying keeps status, players, timer and the other fields as they are and
                    // swaps in only the new game info.
                    viewState.value = viewState.value.copy(gameInfo = it)
                }
            }

            // The gameplay status is shown as its view status, and the view status goes into
            // viewState (GameplayStatusCollector kinds 1 and 2).
            viewModelScope.launch { FirstPlayerStateCollector(this@GameplayViewModel)() }
            viewModelScope.launch { SecondPlayerStateCollector(this@GameplayViewModel)() }

            viewModelScope.launch {
                // Within this coroutine, initialize returns before the state flow is requested.
                // Each value the flow emits goes to gameInfoState and from there into viewState.
                gameInfoRepository.initialize()
                gameInfoRepository.getGameInfoAsStateFlow().collect {
                    gameInfoState.value = it
                }
            }

            // Called from init, so a loop job is already launched when construction finishes, and
            // a later call replaces it.
            startGameLoop()
        }

        override fun screen(): Screen = GameplayScreen

        /**
         * Resets the timer and cancels any earlier loop before launching, so calling this again
         * never leaves two loops running.
         */
        fun startGameLoop() {
            updateTimerState()

            gameLoopJob?.cancel()
            // The loop is GameplayStatusCollector.handleStatus, run on each gameplay status.
            gameLoopJob = viewModelScope.launch { GameStateCollector(this@GameplayViewModel)() }
        }

        /** Builds the running mode of [info]'s current game mode, for this game's settings. */
        fun createGameMode(info: GameInfo): GameMode =
            info.getCurrentGameMode()!!.create(GameModeDependencies(gameSettings.value, viewModelScope, gameModesDao, timingService))

        /**
         * Returns early, with no sound or timer reset, for PAUSE, OVER or INITIALIZING. Otherwise
         * it clears the timer, cancels the loop, sets PAUSE and pauses the game mode, in that
         * order.
         */
        fun pauseGame(andPlaySound: Boolean) {
            if (gameplayStatus.value in listOf(
                    GameplayStatus.PAUSE,
                    GameplayStatus.OVER,
                    GameplayStatus.INITIALIZING
                )
            ) return
            updateTimerState()

            gameLoopJob?.cancel()

            gameplayStatus.value = GameplayStatus.PAUSE
            currentGameMode.pause()

            if (andPlaySound) {
                playSound(R.raw.gameplay_pause, 1)
            }
        }

        // Plays the given sound resource only while sound is enabled in the settings
        fun playSound(soundResId: Int, priority: Int) {
            if (gameSettings.value.soundEnabled) {
                appState.playSound(soundResId, priority)
            }
        }

        /**
         * Replaces only the timer with an empty one; startGameLoop and pauseGame both call this
         * before touching the loop job.
         */
        fun updateTimerState() {
            viewState.value = viewState.value.copy(timer = GameplayTimer.getEmpty())
        }

        fun logGameEnd(shouldPlayAgain: Boolean) {
            val params = Bundle().apply {
                // The flag is stored as the string true or false under play_again.
                // GameplayNavigationAction logs false before popping the back stack.
                putString("play_again", shouldPlayAgain.toString())
            }
            analytics.analytics.logEvent(params, "game_end")
        }
    }

package app.gameplay

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticManager
import app.base.GameplayViewModelBase
import app.database.GameModesDao
import app.gamemode.GameMode
import app.gamemode.GameModeState
import app.navigation.GameplayScreen
import app.navigation.Screen
import app.async.GameInfoRepository
import app.timing.TimingService
import com.ixrovio.quizbattle.data.gameplay.GameplayStatus
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.ixrovio.quizbattle.data.general.UserStatistic
import com.google.android.gms.internal.ads.bc
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

    /**
     * Keeps several small state flows and mirrors each of them into a single GameplayViewState,
     * using collectors started in init.
     */
    class GameplayViewModel(
        private val gameInfoRepository: GameInfoRepository,
        private val gameModesDao: GameModesDao,
        private val appState: bc,
        private val timingService: TimingService,
        analyticManager: AnalyticManager
    ) : GameplayViewModelBase(analyticManager) {

        /**
         * Starts out presenting the game mode and not initialized, with no players and an empty
         * timer. The collectors later overwrite single fields of it.
         */
        private val viewState = MutableStateFlow(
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
         * Must be assigned before pauseGame gets past its status check, or reading it throws.
         */
        private lateinit var currentGameMode: GameMode

        private var gameLoopJob: Job? = null

        private val gameplayStatus = MutableStateFlow(GameplayStatus.INITIALIZING)

        private val viewStatus = MutableStateFlow(GameplayViewStatus.PRESENTING_GAME_MODE)

        private val isLoading = MutableStateFlow(false)

        private val isResuming = MutableStateFlow(false)

        private val gameInfoState = MutableStateFlow(GameInfo())

        private val playersState = MutableStateFlow<Map<PlayerPosition, Player>>(emptyMap())

        private val playersFlow = MutableStateFlow<Map<PlayerPosition, Player>>(emptyMap())

        private val userStatistic = MutableStateFlow(UserStatistic.getEmpty())

        private val gameSettings = MutableStateFlow(GameSettings.EMPTY)

        /**
         * Each collector replaces only its own field of viewState with copy and keeps the other
         * fields as they are.
         */
        init {
            viewModelScope.launch {
                playersState.collect {
                    viewState.value = viewState.value.copy(players = it)
                }
            }

            viewModelScope.launch {
                gameInfoState.collect {
                    viewState.value = viewState.value.copy(gameInfo = it)
                }
            }

            // Every status other than INITIALIZING, OVER and PAUSE counts as in-game for the view.
            viewModelScope.launch {
                gameplayStatus.collect {
                    viewStatus.value = when (it) {
                        GameplayStatus.INITIALIZING -> GameplayViewStatus.PRESENTING_GAME_MODE
                        GameplayStatus.OVER -> GameplayViewStatus.GAME_OVER
                        GameplayStatus.PAUSE -> GameplayViewStatus.PAUSED
                        else -> GameplayViewStatus.IN_GAME
                    }
                }
            }

            viewModelScope.launch {
                viewStatus.collect {
                    viewState.value = viewState.value.copy(status = it)
                }
            }

            // Both repository collectors call initialize before subscribing, so initialize runs
            // twice for each view model.
            viewModelScope.launch {
                gameInfoRepository.initialize()
                gameInfoRepository.getGameInfoAsStateFlow().collect {
                    gameInfoState.value = it
                }
            }

            viewModelScope.launch {
                gameInfoRepository.initialize()
                gameInfoRepository.getGameStateAsStateFlow().collect {
                    viewState.value = viewState.value.copy(gameModeState = it)
                }
            }

            // Starts the loop as the last step of init, after all collectors are launched.
            startGameLoop()
        }

        override fun screen(): Screen = GameplayScreen

        /**
         * Resets the timer and cancels any earlier loop before launching, so calling this again
         * never leaves two loops polling.
         */
        fun startGameLoop() {
            updateTimerState()

            gameLoopJob?.cancel()
            gameLoopJob = viewModelScope.launch {
                // Polls every 10 ms until the status is OVER or the game info reports the game
                // over. In PLAYER_MOVE and PAUSE it clears the loading flag.
                while (gameplayStatus.value != GameplayStatus.OVER) {
                    if (gameInfoState.value.isOver()) {
                        break
                    }
                    when (gameplayStatus.value) {
                        GameplayStatus.PLAYER_MOVE -> {
                            isLoading.value = false
                        }

                        GameplayStatus.PAUSE -> {
                            isLoading.value = false
                        }

                        else -> Unit
                    }
                    // Suspends between checks, which also gives pauseGame's cancel a point to stop
                    // the loop.
                    delay(10)
                }
            }
        }

        /**
         * Does nothing when the game is already paused, over or still initializing. Otherwise it
         * stops the loop, sets PAUSE and pauses the current mode.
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
                playSound(2131755018, 1)
            }
        }

        // Plays the given sound resource only while sound is enabled in the settings
        fun playSound(soundResId: Int, priority: Int) {
            if (gameSettings.value.isSoundEnabled) {
                appState.A(soundResId, priority)
            }
        }

        /**
         * Replaces the timer with an empty one. Both starting and pausing the loop call this
         * first.
         */
        fun updateTimerState() {
            viewState.value = viewState.value.copy(timer = GameplayTimer.getEmpty())
        }

        /**
         * Logs "game_end" with play_again as the string "true" or "false".
         */
        fun logGameEnd(shouldPlayAgain: Boolean) {
            val params = Bundle().apply {
                putString("play_again", shouldPlayAgain.toString())
            }
            analyticManager.analytics.logEvent(params, "game_end")
        }
    }

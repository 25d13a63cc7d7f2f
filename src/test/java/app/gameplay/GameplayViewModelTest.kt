/*
 * Runs GameplayViewModel against the app's real component and database under Robolectric. Each
 * test first seeds the repository and builds the view model through start. It then acts through
 * GameplayActionHandler, GameplayActionRunner and GameplayNavigationAction, and polls state with
 * runUntil. runUntil alternates virtual main-looper time with short real sleeps, so view-model
 * delays and storage work on other threads both make progress. Every test must call start, because
 * close cancels the scope of vm and would fail on an uninitialized lateinit.
 */
package app.gameplay

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.suppliers.ApplicationComponent
import app.suppliers.ApplicationComponentSupplier
import app.timing.TimingService
import app.AppState
import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.gameplay.GameplayStatus
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.ixrovio.quizbattle.data.general.PlayerPosition.BOTTOM_RIGHT
import com.ixrovio.quizbattle.data.general.PlayerPosition.TOP_LEFT
import com.ixrovio.quizbattle.data.general.UserStatistic
import com.ixrovio.quizbattle.data.settings.PlayerInfo
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameplayViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val component = ApplicationComponentSupplier(app).get() as ApplicationComponent
    private val repo = component.gameInfoRepository
    private val appState = AppState(NavHostController(app), null, null, app)
    private lateinit var vm: GameplayViewModel

    /**
     * Cancels the view model's coroutines before closing the database, so no running job reads
     * from a closed database.
     */
    @After
    fun close() {
        vm.viewModelScope.cancel()
        component.database.close()
    }

    /** Runs the main looper ([stepMs] of virtual time a turn) while storage works, until [done]. */
    private fun runUntil(stepMs: Long = 0, done: () -> Boolean) {
        // The limit is ten seconds of real time, however much virtual time the looper has been
        // advanced.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The failure message carries the current status and the correctness of every question
            // seen so far.
            check(System.currentTimeMillis() < end) { "timed out in ${status()}, states seen: $seen" }
            // With the default step of 0, only tasks already due run; a step of 100 advances the
            // looper clock 100 ms each turn, so scheduled delays fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            // A real pause gives database threads time to finish before the condition is checked
            // again.
            Thread.sleep(5)
        }
    }

    /** Whether each question shown in the whole-game test was correct. */
    private val seen = mutableListOf<Boolean>()
    private fun status() = vm.gameplayStatus.value
    private fun saved() = runBlocking { repo.playersTable.first() }

    /**
     * Seeds two equations modes at index 0, two players at score 0, settings and a statistic with
     * one game played. The view model is built only after all four saves have completed.
     */
    private fun start(tutorialDone: Boolean) {
        runBlocking {
            repo.saveGameInfo(GameInfo(listOf(GameMode.EQUATIONS, GameMode.EQUATIONS), 0))
            repo.savePlayers(mapOf(TOP_LEFT to Player(PlayerInfo.ANGEL, 0), BOTTOM_RIGHT to Player(PlayerInfo.CRAB, 0)))
            repo.saveGameSettings(GameSettings(Difficulty.EASY, 6, true, false))
            repo.saveUserStatistic(UserStatistic(1, tutorialDone))
        }
        vm = GameplayViewModel(repo, component.database.gameModesDao(), appState, TimingService(), component.analyticsLogger)
    }

    /** Taps [position] in the question shown and checks its score and highlight. */
    private fun tap(position: PlayerPosition, correct: Boolean) {
        // The score is read from the saved players table, not the view state, so the expected
        // value reflects storage.
        val before = saved().getValue(position).score
        GameplayActionHandler(vm, 0)(position)
        // The tap switches the status to ANSWER at once, with no looper work in between.
        assertEquals(GameplayStatus.ANSWER, status())
        // A correct tap on a score of 0 waits for 1, a wrong one for -1.
        runUntil { vm.viewState.value.players[position]?.score == before + (if (correct) 1 else -1) }
        val highlight = if (correct) GameplayPlayerHighlight.CORRECT else GameplayPlayerHighlight.WRONG
        assertEquals(highlight, vm.viewState.value.players.getValue(position).highlight)
        assertEquals(GameplayViewStatus.ANSWER, vm.viewState.value.status)
    }

    @Test
    fun aWholeGameFromTheTutorialToTheResultsAndPlayAgain() {
        start(tutorialDone = false)
        // With the tutorial not done, the first view status to appear is TUTORIAL.
        runUntil { vm.viewState.value.status == GameplayViewStatus.TUTORIAL }
        GameplayActionRunner(vm, 5).invoke()
        runUntil { status() == GameplayStatus.PRESENTING_GAME_MODE }
        assertEquals(4600L, vm.viewState.value.presentingGameModeDuration)
        // Steps of 100 ms let the mode presentation run out in virtual time until the first
        // question shows.
        runUntil(100) { status() == GameplayStatus.QUESTION }
        assertTrue(vm.viewState.value.timer.duration > 0)

        // A right tap by one player, a wrong one by the other, in whatever order the mode shows them.
        var right = false
        var wrong = false
        // Loops until both a right and a wrong tap have happened, since the mode decides which
        // kind of question comes when.
        while (!right || !wrong) {
            runUntil(50) { status() == GameplayStatus.QUESTION }
            val shown = vm.viewState.value.gameModeState
            seen += shown.isCorrect
            when {
                shown.isCorrect && !right -> tap(TOP_LEFT, true).also { right = true }
                !shown.isCorrect && !wrong -> tap(BOTTOM_RIGHT, false).also { wrong = true }
                // The next question follows at once: wait for its state.
                else -> runUntil(50) { vm.viewState.value.gameModeState !== shown }
            }
        }
        assertTrue(component.analyticsLogger.analytics.events.any { it.first == "user_answer_equations" })

        // Every mode runs to its end; the winner is the first player.
        runUntil(200) { status() == GameplayStatus.OVER }
        assertEquals(GameplayViewStatus.RESULTS, vm.viewState.value.status)
        // An index of 2 in a two-mode list is one past its end, after both modes have been played.
        assertEquals(2, runBlocking { repo.gameInfoTable.first() }.currentGameIndex)
        runUntil { vm.viewState.value.players[TOP_LEFT]?.highlight == GameplayPlayerHighlight.VICTORIOUS }
        // The losing player keeps no highlight at all.
        assertEquals(null, vm.viewState.value.players.getValue(BOTTOM_RIGHT).highlight)

        // Play again, as the ad manager calls it: scores and the game index back to 0, mode 1 anew.
        GameplayActionRunner(vm, 0).invoke()
        GameplayActionRunner(vm, 1).invoke()
        // Waits for both the new presentation and the reset scores, because the two reach storage
        // at different moments.
        runUntil { status() == GameplayStatus.PRESENTING_GAME_MODE && saved().values.all { it.score == 0 } }
        assertEquals(0, runBlocking { repo.gameInfoTable.first() }.currentGameIndex)
        // The seeded count of 1 grows to 2 with the replay.
        assertEquals(2, runBlocking { repo.userStatisticTable.first() }.gamesCount)
        runUntil { vm.viewState.value.isInitialized }
    }

    @Test
    fun pauseHoldsTheGameAndResumeGoesOnWithTheNextQuestionThenMenuLogsTheEnd() {
        // With the tutorial done, the game goes straight on to its first question.
        start(tutorialDone = true)
        runUntil(100) { status() == GameplayStatus.QUESTION }
        // Pausing sets PAUSE synchronously; the view state follows only after looper work.
        GameplayActionRunner(vm, 2).invoke()
        assertEquals(GameplayStatus.PAUSE, status())
        runUntil(1000) { vm.viewState.value.status == GameplayViewStatus.PAUSE }
        // Thirty seconds of virtual time pass, yet the status stays PAUSE, so no timer moves the
        // game on while paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(GameplayStatus.PAUSE, status())

        GameplayActionRunner(vm, 3).invoke()
        runUntil { status() == GameplayStatus.QUESTION }
        assertEquals(GameplayViewStatus.QUESTION, vm.viewState.value.status)

        // Leaving for the menu must log a game_end event whose play_again value is "false".
        GameplayNavigationAction(vm, appState).invoke()
        val end = component.analyticsLogger.analytics.events.last()
        assertEquals("game_end" to "false", end.first to end.second?.getString("play_again"))
    }
}

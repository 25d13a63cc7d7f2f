/*
 * Builds each game mode through create, as the gameplay does, and drives it with getModeState and
 * recordAnswer. From each state's content it checks that isCorrect matches what the card shows,
 * and it checks how and when the mode finishes and how difficulty changes the content and the
 * delay. build supplies settings with the chosen difficulty and points, a DAO proxy, a new
 * TimingService and a scope with its own Job. playOut pulls states until isFinished and may answer
 * some of them. The last test composes each mode's renderContent under AppTheme and looks for its
 * text through the compose rule.
 */
package app.gamemode

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.colors.ColorState
import app.database.GameModesDao
import app.dicelist.DiceListState
import app.equations.EquationsViewGameState
import app.flags.FlagState
import app.game.DiceViewGameState
import app.game.DieColor
import app.mode.GameAi
import app.mode.GameModeState
import app.quiz.QuizState
import app.timer.TimerDisplay
import app.timing.TimingService
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import com.ixrovio.quizbattle.data.general.GameSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import panda.ui.AnimalKind
import panda.ui.PandaViewGameState
import theme.AppTheme
import java.lang.reflect.Proxy
import com.ixrovio.quizbattle.data.general.GameMode as Mode

/**
 * Each mode as the gameplay builds and runs it: its correct states, its end, its difficulty. Run
 * under Robolectric only because kotlin.random probes android.os.Build, which a plain test run
 * before the Robolectric ones would leave broken for them.
 */
@RunWith(RobolectricTestRunner::class)
class GameModesTest {
    /**
     * An empty rule hosts no content itself. The last test sets its own activity's content, and
     * the rule queries and waits on it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The dependencies as the gameplay makes them; the modes read only settings and timings. */
    private fun build(mode: Mode, difficulty: Difficulty, points: Int = 4): GameMode {
        // Every method of this proxy returns null.
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GameModesDao::class.java)) { _, _, _ -> null }
        val settings = GameSettings.DEFAULT.copy(difficulty = difficulty, pointsPerMode = points)
        return mode.create(GameModeDependencies(settings, CoroutineScope(Job()), dao as GameModesDao, TimingService()))
    }

    /** Plays states until the mode is finished, returning them. */
    private fun playOut(mode: GameMode, answer: (GameModeState) -> Boolean = { false }): List<GameModeState> {
        val states = mutableListOf<GameModeState>()
        // Each pass pulls one state. The cap of 20,000 makes a mode that never finishes fail
        // through check instead of looping forever.
        while (!mode.isFinished) {
            check(states.size < 20_000)
            // A state is answered only when answer says so, and always with the state's own
            // isCorrect. By default nothing is answered.
            states += mode.getModeState().also { if (answer(it)) mode.recordAnswer(it.isCorrect) }
        }
        return states
    }

    @Test
    fun capitalsAndFlagsAreCorrectWhenBothSidesAreOneCountryAndEndAfterThePointsOfCorrectCards() {
        for (mode in listOf(Mode.CAPITALS, Mode.FLAGS)) for (difficulty in Difficulty.values()) {
            // With 30 points, each run must show exactly 30 correct cards before it finishes.
            val game = build(mode, difficulty, points = 30)
            val states = playOut(game)
            val levels = states.flatMap { state ->
                val (first, second, duration) = when (val card = state.content) {
                    is QuizState -> Triple(card.first.difficulty to card.first, card.second.difficulty to card.second, card.duration)
                    is FlagState -> Triple(card.first.difficulty to card.first, card.second.difficulty to card.second, card.duration)
                    else -> error(card.toString())
                }
                assertEquals(state.isCorrect, first == second)
                // A correct card stays 1000 ms, a wrong one 2500 ms.
                assertEquals(if (state.isCorrect) 1000L else 2500L, duration)
                listOf(first.first, second.first)
            }
            assertFalse(game.isTimed)
            assertEquals(30, states.count { it.isCorrect })
            // EASY countries always, NORMAL ones from NORMAL on, HARD ones on HARD.
            assertEquals(Difficulty.values().filter { it <= difficulty }.toSet(), levels.toSet())
        }
    }

    @Test
    fun colorsAreCorrectWhenEveryNameIsInItsOwnInkAndHardShowsTwoSides() {
        for (difficulty in Difficulty.values()) {
            val game = build(Mode.COLORS, difficulty, points = 20)
            val cards = playOut(game).onEach { state ->
                val card = state.content as ColorState
                // Only HARD fills second. A card is correct when, on every shown side, the name
                // and the ink are the same colour.
                val sides = listOfNotNull(card.first, card.second)
                assertEquals(state.isCorrect, sides.all { it.first == it.second })
                assertEquals(difficulty == Difficulty.HARD, card.second != null)
            }.map { it.content as ColorState }
            // HARD colours are never asked; NORMAL ones from NORMAL on.
            val used = cards.flatMap { listOfNotNull(it.first, it.second) }.flatMap { it.toList() }.map { it.difficulty }.toSet()
            assertEquals(if (difficulty == Difficulty.EASY) setOf(Difficulty.EASY) else setOf(Difficulty.EASY, Difficulty.NORMAL), used)
        }
    }

    @Test
    fun equationsAreCorrectWhenTheyHoldAndAreTimedByDifficulty() {
        // Each triple is a difficulty, its delay in ms and the largest operand.
        for ((difficulty, limit, range) in listOf(Triple(Difficulty.EASY, 2750L, 25), Triple(Difficulty.HARD, 3500L, 250))) {
            val game = build(Mode.EQUATIONS, difficulty, points = 200)
            val operands = playOut(game).flatMap { state ->
                val eq = state.content as EquationsViewGameState
                // The parts are joined and doubled spaces collapsed so the regex can split on
                // single spaces. A text such as '12 + 5 = 17' gives left '12 + 5', sign '=' and
                // right '17'.
                val text = listOfNotNull(eq.leftPart, eq.centerPart.questionResult, eq.rightPart).joinToString("").replace("  ", " ")
                val (left, sign, right) = Regex("(.+) ([=<>]) (.+)").matchEntire(text.trim())!!.destructured
                val holds = when (sign) { "=" -> value(left) == value(right); "<" -> value(left) < value(right); else -> value(left) > value(right) }
                assertEquals(text, state.isCorrect, holds)
                // realResult is null exactly on correct cards.
                assertEquals(state.isCorrect, eq.centerPart.realResult == null)
                // Operands are taken only from left sides with + or -, split on the spaced signs:
                // '12 + 5' gives 12 and 5.
                if ("+" in left || "-" in left) left.split(" + ", " - ").map { it.trim().toInt() } else emptyList()
            }
            assertTrue(game.isTimed)
            assertEquals(limit, game.delay)
            // Every operand lies in 1..range and at least one exceeds four fifths of it, which
            // means above 20 on EASY and above 200 on HARD.
            assertTrue(operands.all { it in 1..range } && operands.any { it > range * 4 / 5 })
        }
    }

    /**
     * Evaluates a single number or one binary operation. Division is done on Doubles, so '7 / 2'
     * gives 3.5 and a comparison is not cut short by integer division.
     */
    private fun value(expr: String): Double {
        val (a, op, b) = Regex("\\s*(-?\\d+)\\s*([-+×/])?\\s*(-?\\d+)?\\s*").matchEntire(expr)!!.destructured
        return when (op) { "+" -> a.toDouble() + b.toDouble(); "-" -> a.toDouble() - b.toDouble(); "×" -> a.toDouble() * b.toDouble(); "/" -> a.toDouble() / b.toDouble(); else -> a.toDouble() }
    }

    @Test
    fun diceBalanceIsCorrectWhenBlueMatchesOrangeAndStartsOverAfterEachAnswer() {
        // Pairs of a difficulty and its round delay in ms.
        for ((difficulty, round) in listOf(Difficulty.EASY to 2250L, Difficulty.HARD to 1500L)) {
            val game = build(Mode.DICE_BALANCE, difficulty)
            // A fresh mode starts with two dice.
            assertEquals(2, (game.getModeState().content as DiceViewGameState).dice.size)
            assertEquals(round, game.delay)
            var answered = false
            // Every correct state is answered, and about one in ten of the others at random.
            playOut(game) { answered = it.isCorrect || Math.random() < 0.1; answered }.forEach { state ->
                val dice = (state.content as DiceViewGameState).dice
                val blue = dice.filter { it.group == DieColor.BLUE }.sumOf { it.value }
                // Correct when the blue dice sum to the rest: blue 3 and 4 with the others
                // totalling 7 give 7 == 14 - 7.
                assertEquals(state.isCorrect, blue == dice.sumOf { it.value } - blue)
                assertTrue(dice.size in 2..6)
            }
            // Once finished, the next state starts over with two dice.
            assertEquals(2, (game.getModeState().content as DiceViewGameState).dice.size)
        }
    }

    @Test
    fun diceFacesAreCorrectWithFiveDistinctFacesAndStartOverOnlyAfterACorrectAnswer() {
        val game = build(Mode.DICE_FACES, Difficulty.HARD)
        assertEquals(900L, game.delay)
        assertEquals(1300L, build(Mode.DICE_FACES, Difficulty.EASY).delay)
        // Every state is answered. zipWithNext pairs each state with the next to see how an answer
        // changes the faces.
        val sizes = playOut(game) { true }.zipWithNext { a, b ->
            val faces = (a.content as DiceListState).faces
            // Correct once at least five different faces show.
            assertEquals(a.isCorrect, faces.toSet().size >= 5)
            val next = (b.content as DiceListState).faces.size
            // A wrong answer keeps the faces and adds one (up to six); a correct one starts over.
            assertEquals(if (a.isCorrect) 2 else minOf(faces.size + 1, 6), next)
            faces.size
        }
        // Non-empty only when at least two states were played, so the pair checks above ran.
        assertTrue(sizes.isNotEmpty())
    }

    @Test
    fun pandaIsCorrectWhilePandaIsOnTheBoardAndEndsAfterThePointsOfPandas() {
        // Each triple is a difficulty with its board's row and column counts.
        for ((difficulty, rows, columns) in listOf(Triple(Difficulty.EASY, 4, 6), Triple(Difficulty.HARD, 6, 7))) {
            val game = build(Mode.PANDA, difficulty, points = 3)
            val states = playOut(game)
            // No panda appears in the first nine states.
            assertTrue(states.take(9).none { it.isCorrect })
            states.forEach { state ->
                val board = state.content as PandaViewGameState
                assertEquals(rows, board.field.size)
                assertTrue(board.field.all { it.size == columns })
                // Correct exactly when some cell shows either panda.
                val panda = board.field.flatten().any { it.animalInfo == AnimalKind.PANDA_1 || it.animalInfo == AnimalKind.PANDA_2 }
                assertEquals(state.isCorrect, panda)
            }
            assertEquals(400L, game.delay)
            // Started again, it counts its pandas from none.
            (game as GameAi).restartGame(true)
            assertFalse(game.isFinished)
        }
    }

    @Test
    fun timerIsCorrectOnceTheHiddenCountdownRunsOutAndEndsAfterThePointsOfRounds() {
        val game = build(Mode.TIMER, Difficulty.EASY, points = 2)
        val first = game.getModeState().content as TimerDisplay
        val seconds = first.text.toInt()
        // On EASY the first round shows 5 to 8 seconds, with its deadline still ahead.
        assertTrue(seconds in 5..8 && first.deadline > System.currentTimeMillis())
        // It counts down a second a tick, then hides the rest ("?"), then reaches its deadline.
        var state = game.getModeState()
        // Visible ticks are never correct and each waits 1000 ms, until the text turns to '?'.
        while ((state.content as TimerDisplay).text != "?") {
            assertFalse(state.isCorrect)
            assertEquals(1000L, game.delay)
            state = game.getModeState()
        }
        assertFalse(state.isCorrect)
        // The hidden stretch waits between 1 and 2 seconds. The state after it is correct and
        // stays for 10 seconds.
        assertTrue(game.delay in 1000L..2000L)
        assertTrue(game.getModeState().isCorrect)
        assertEquals(10_000L, game.delay)
        // A pause starts the round over without ending it; a tap ends it.
        game.pause()
        assertFalse(game.isFinished)
        // After the pause, a new round shows a fresh count in the same EASY range.
        assertTrue((game.getModeState().content as TimerDisplay).text.toInt() in 5..8)
        game.recordAnswer(false)
        assertTrue(game.isFinished)
        // HARD rounds start at 9 to 15 seconds.
        assertTrue((build(Mode.TIMER, Difficulty.HARD).getModeState().content as TimerDisplay).text.toInt() in 9..15)
    }

    @Test
    fun everyBoardDrawsItsStateAndThenItsAnswer() {
        // The boards are drawn on this activity, since the empty rule brings none.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        for (mode in Mode.values()) {
            val state = build(mode, Difficulty.HARD).getModeState()
            // showAnswer is Compose state read inside setContent, so setting it below redraws the
            // board without setting the content again.
            var showAnswer by mutableStateOf(false)
            activity.setContent { AppTheme { state.content!!.renderContent(showAnswer) } }
            // The text each board must show before the answer. Contents without a case here are
            // only drawn.
            val text = when (val card = state.content) {
                is QuizState -> activity.getString(card.first.countryId)
                is FlagState -> activity.getString(card.second.countryId)
                is ColorState -> activity.getString(card.first.first.nameId)
                is EquationsViewGameState -> card.centerPart.questionResult.trim()
                is TimerDisplay -> card.text
                else -> null
            }
            // Matched as a substring, with the expected text as the failure message.
            text?.let { assertTrue(it, compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty()) }
            showAnswer = true
            // Lets the recomposition with showAnswer applied finish before the check.
            compose.waitForIdle()
            // Dice balance shows ' = ' when the state is correct and ' ≠ ' otherwise.
            if (mode == Mode.DICE_BALANCE) compose.onNodeWithText(if (state.isCorrect) " = " else " ≠ ", substring = true).assertExists()
        }
    }
}

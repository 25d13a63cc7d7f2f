/*
 * Builds the rounds of a quiz in one of three modes, chosen by the mode number. The question pool
 * is filtered once, at construction, by the game's difficulty. Each correct round draws one item
 * and shows it on both sides; each wrong round draws separate items per side. After drawing, each
 * builder reports a single or a pair state to the base class, then returns the state with its
 * delay in milliseconds.
 */
package app.quiz

import app.colors.ColorState
import app.flags.FlagState
import app.gamemode.GameState
import app.questions.QuestionPool
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import com.ixrovio.quizbattle.data.modes.capitals.CapitalsGameModeCountry
import com.ixrovio.quizbattle.data.modes.colors.ColorsGameModeColor
import com.ixrovio.quizbattle.data.modes.flags.FlagsGameModeCountry
import game.GameMode
import kotlin.random.Random

// mode: 0 = capitals, 1 = colors, 2 = flags
class GameModeQuestions(gameModeDependencies: GameModeDependencies, val mode: Int) : GameMode(gameModeDependencies) {

    /**
     * The pool is picked by mode: 1 gives colors, 2 gives flags and every other value gives
     * capitals.
     */
    val questions = when(mode) {
        // Keeps EASY colors at every difficulty, and NORMAL colors only when the game is NORMAL or
        // HARD; no other color difficulty passes.
        1 -> QuestionPool(ColorsGameModeColor.values().filter {
            (it.difficulty == Difficulty.NORMAL && gameModeDependencies.difficulty in listOf(Difficulty.NORMAL, Difficulty.HARD)) || it.difficulty == Difficulty.EASY
        })

        2 -> QuestionPool(FlagsGameModeCountry
            .values()
            .filter {
                // EASY entries always pass, NORMAL ones unless the game is EASY, HARD ones only in
                // a HARD game; an EASY game therefore draws only EASY entries.
                it.difficulty == Difficulty.EASY ||
                    (it.difficulty == Difficulty.NORMAL && gameModeDependencies.difficulty != Difficulty.EASY) ||
                    (it.difficulty == Difficulty.HARD && gameModeDependencies.difficulty == Difficulty.HARD)
            })

        else -> QuestionPool(CapitalsGameModeCountry
            .values()
            .filter {
                it.difficulty == Difficulty.EASY ||
                    (it.difficulty == Difficulty.NORMAL && gameModeDependencies.difficulty != Difficulty.EASY) ||
                    (it.difficulty == Difficulty.HARD && gameModeDependencies.difficulty == Difficulty.HARD)
            })
    }

    /**
     * Builds a matching round: one drawn item fills both sides, and the state carries a 1000 ms
     * delay.
     */
    override fun buildCorrectState(): GameState {
        val delayTime: Long = 1_000L

        return when(mode) {
            0 -> {
                val cand: CapitalsGameModeCountry = questions.next() as CapitalsGameModeCountry
                onSingleStateCreated()
                QuizState(cand, cand, delayTime)
            }

            1 -> {
                val color1: ColorsGameModeColor = questions.next() as ColorsGameModeColor

                // Outside HARD one matched color pair is shown and the second slot is null; HARD
                // adds a second matched pair from a further draw.
                if (gameModeDependencies.difficulty != Difficulty.HARD) {
                    onSingleStateCreated()
                    ColorState(Pair(color1, color1), null, delayTime)
                } else {
                    val color2: ColorsGameModeColor = questions.next() as ColorsGameModeColor
                    onSingleStateCreated()
                    ColorState(Pair(color1, color1), Pair(color2, color2), delayTime)
                }
            }

            else -> {
                val cand: FlagsGameModeCountry = questions.next() as FlagsGameModeCountry
                onSingleStateCreated()
                FlagState(cand, cand, delayTime)
            }
        }
    }

    /**
     * Builds a mismatched round with a 2500 ms delay, drawing a separate item for each side
     * instead of reusing one.
     */
    override fun buildWrongState(): GameState {
        val delayTime: Long = 2_500L

        return when(mode) {
            0 -> {
                val cand1: CapitalsGameModeCountry = questions.next() as CapitalsGameModeCountry
                val cand2: CapitalsGameModeCountry = questions.next() as CapitalsGameModeCountry

                onPairStateCreated()
                QuizState(cand1, cand2, delayTime)
            }

            // For colors the layout depends on difficulty: HARD shows two pairs, other
            // difficulties one pair.
            1 -> when (gameModeDependencies.difficulty) {
                // A coin flip picks either two unmatched pairs from four draws, or one matched
                // pair and one unmatched pair from three draws.
                Difficulty.HARD -> if (Random.nextBoolean()) {
                    val color1: ColorsGameModeColor = questions.next() as ColorsGameModeColor
                    val color2: ColorsGameModeColor = questions.next() as ColorsGameModeColor

                    val color3: ColorsGameModeColor = questions.next() as ColorsGameModeColor
                    val color4: ColorsGameModeColor = questions.next() as ColorsGameModeColor

                    onPairStateCreated()
                    ColorState(Pair(color1, color2), Pair(color3, color4), delayTime)
                } else {
                    val color: ColorsGameModeColor = questions.next() as ColorsGameModeColor

                    // A second coin flip puts the matched pair in the second slot or in the first,
                    // so it can appear on either side.
                    if (Random.nextBoolean()) {
                        val color1: ColorsGameModeColor = questions.next() as ColorsGameModeColor
                        val color2: ColorsGameModeColor = questions.next() as ColorsGameModeColor

                        onPairStateCreated()
                        ColorState(Pair(color, color), Pair(color1, color2), delayTime)
                    } else {
                        val color1: ColorsGameModeColor = questions.next() as ColorsGameModeColor
                        val color2: ColorsGameModeColor = questions.next() as ColorsGameModeColor

                        onPairStateCreated()
                        ColorState(Pair(color1, color2), Pair(color, color), delayTime)
                    }
                }

                else -> {
                    // Outside HARD one unmatched pair is drawn and the second slot stays null, as
                    // in the matching round.
                    val color1: ColorsGameModeColor = questions.next() as ColorsGameModeColor
                    val color2: ColorsGameModeColor = questions.next() as ColorsGameModeColor

                    onPairStateCreated()
                    ColorState(Pair(color1, color2), null, delayTime)
                }
            }

            else -> {
                // The two draws go to the two sides as they are, with no check here that they
                // differ.
                val cand1: FlagsGameModeCountry = questions.next() as FlagsGameModeCountry
                val cand2: FlagsGameModeCountry = questions.next() as FlagsGameModeCountry

                onPairStateCreated()
                FlagState(cand1, cand2, delayTime)
            }
        }
    }
}

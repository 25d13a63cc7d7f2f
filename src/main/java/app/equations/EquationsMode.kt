/*
 * Generates one arithmetic round per call as an EquationsViewGameState, either a true statement
 * through buildCorrectState or a false one through buildWrongState. buildState looks up the
 * difficulty's settings and draws one of four round kinds: addition, subtraction, multiplication,
 * or comparing a quotient with a whole number. It computes the right answer and, for a false
 * round, replaces it with a value distorted by shiftByMagnitude or drawn by findNearbyValue.
 * createPart turns the claimed and real numbers into CenterPart's display strings.
 */
package app.equations

import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import game.GameMode
import app.mode.GameStateBase
import kotlin.math.pow
import kotlin.random.Random

internal class EquationsMode(dependencies: GameModeDependencies) :
    GameMode(dependencies) {

    override fun getTimeLimit() = when (gameModeDependencies.difficulty) {
        Difficulty.EASY   -> 2_750L
        Difficulty.NORMAL -> 3_250L
        Difficulty.HARD   -> 3_500L
    }

    override fun buildCorrectState(): GameStateBase = buildState(true)

    override fun buildWrongState(): GameStateBase = buildState(false)

    private fun buildState(correct: Boolean): EquationsViewGameState =
        with(settings.getValue(gameModeDependencies.difficulty)) {
            // nextInt(100) gives 0..99, so addition comes up 31% of the time, subtraction 30%,
            // multiplication 20% and the comparison (81..99) 19%.
            when (Random.nextInt(100)) {
                in 0..30 -> {
                    // Both operands fall in 1..range, so on EASY (range 25) the sum lies in 2..50,
                    // which is why wrong values are drawn with max = range * 2.
                    val half = Random.nextInt(range) + 1
                    val secondHalf = Random.nextInt(range) + 1
                    val rightResult = half + secondHalf
                    val centerPart = createPart(
                        questionResult = if (correct) {
                            rightResult
                        } else {
                            // With probability nearbyChance the wrong value differs by a power of
                            // ten, e.g. 37 becomes 38, 36, 47 or 27; otherwise it is drawn from a
                            // window around the right sum.
                            if (Random.nextFloat() < nearbyChance) {
                                shiftByMagnitude(rightResult)
                            } else {
                                findNearbyValue(max = range * 2, medium = rightResult)
                            }
                        },
                        realResult = if (correct) null else rightResult,
                    )
                    EquationsViewGameState(
                        correct = correct,
                        centerPart = centerPart,
                        leftPart = "$half + $secondHalf",
                        rightPart = null,
                    )
                }

                in 31..60 -> {
                    val minuend = Random.nextInt(range) + 1
                    val subtrahend = Random.nextInt(range) + 1
                    // Without negatives the larger number goes first: on EASY, drawing 3 and 8
                    // shows "8 - 3" with answer 5, so the answer never drops below 0.
                    val needSwap = !allowNegative && minuend < subtrahend
                    val rightResult = if (needSwap) subtrahend - minuend else minuend - subtrahend
                    val centerPart = createPart(
                        questionResult = if (correct) {
                            rightResult
                        } else {
                            if (Random.nextFloat() < nearbyChance) {
                                shiftByMagnitude(rightResult)
                            } else {
                                findNearbyValue(min = if (allowNegative) -range else 0, max = range, medium = rightResult)
                            }
                        },
                        realResult = if (correct) null else rightResult,
                    )
                    EquationsViewGameState(
                        correct = correct,
                        centerPart = centerPart,
                        leftPart = if (needSwap) "$subtrahend - $minuend" else "$minuend - $subtrahend",
                        rightPart = null,
                    )
                }

                in 61..80 -> {
                    val half = Random.nextInt(maxFactor) + 1
                    val secondHalf = Random.nextInt(maxFactor) + 1
                    val rightResult = half * secondHalf
                    val centerPart = createPart(
                        questionResult = if (correct) {
                            rightResult
                        } else {
                            if (Random.nextFloat() < nearbyChance) {
                                shiftByMagnitude(rightResult)
                            } else {
                                // Products reach maxFactor squared, and the 0.1 threshold keeps
                                // the window narrow: on EASY max is 100, so wrong values lie
                                // within 10 of the product.
                                findNearbyValue(max = maxFactor * maxFactor, medium = rightResult, threshold = 0.1)
                            }
                        },
                        realResult = if (correct) null else rightResult,
                    )
                    EquationsViewGameState(
                        correct = correct,
                        centerPart = centerPart,
                        leftPart = "$half × $secondHalf",
                        rightPart = null,
                    )
                }

                else -> {
                    val multiplier = Random.nextInt(maxFactor) + 1
                    // nextInt(secondMax - 1) + 2 gives 2..secondMax, so the divisor is never 0 or
                    // 1 (2..5 on EASY).
                    val base = Random.nextInt(secondMax - 1) + 2
                    val rightResult = multiplier * base
                    // The dividend is drawn near the exact multiple multiplier * base, so
                    // leftResult / base lands just above or below multiplier, which is what the
                    // player compares.
                    val leftResult = findNearbyValue(min = 1, max = maxFactor * secondMax, medium = rightResult, threshold = 0.4)
                    val reversed = Random.nextBoolean()
                    var mode = " < "
                    // Starting from " < ", the sign flips when an odd number of the three inputs
                    // is true. Example: multiplier 4, base 3, leftResult 14, correct and not
                    // reversed gives true xor true xor false = false, so "4 < 14 / 3" is shown,
                    // which holds since 14 / 3 is about 4.67.
                    if ((leftResult > rightResult) xor correct xor reversed) {
                        mode = " > "
                    }
                    val centerPart = CenterPart(
                        questionResult = if (reversed) "$leftResult / $base$mode" else "$mode$leftResult / $base",
                        questionResultWhenShowAnswer = null,
                        realResult = if (correct) null else {
                            // A wrong round's real result negates the shown sign and gives the
                            // quotient to one decimal, e.g. " ≥ 4.7" for a shown " < " with 14 /
                            // 3.
                            val sign = if (mode == " > ") " ≤ " else " ≥ "
                            val formatted = "%.1f".format(leftResult.toDouble() / base)
                            if (reversed) "$formatted$sign" else "$sign$formatted"
                        },
                    )
                    EquationsViewGameState(
                        correct = correct,
                        centerPart = centerPart,
                        leftPart = if (reversed) null else multiplier.toString(),
                        rightPart = if (reversed) multiplier.toString() else null,
                    )
                }
            }
        }

    companion object {
        private val settings = mapOf(
            Difficulty.EASY to DifficultySettings(
                range = 25,
                maxFactor = 10,
                secondMax = 5,
                nearbyChance = 0.25f,
                allowNegative = false,
            ),
            Difficulty.NORMAL to DifficultySettings(
                range = 100,
                maxFactor = 15,
                secondMax = 5,
                nearbyChance = 0.3f,
                allowNegative = true,
            ),
            Difficulty.HARD to DifficultySettings(
                range = 250,
                maxFactor = 20,
                secondMax = 10,
                nearbyChance = 0.35f,
                allowNegative = true,
            ),
        )

        /**
         * The claimed value n becomes " = n", its shown-answer form " ≠ n", and the real value r,
         * null on a correct round, " = r".
         */
        private fun createPart(questionResult: Int, realResult: Int?) =
            CenterPart(questionResult = " = $questionResult", questionResultWhenShowAnswer = " ≠ $questionResult", realResult = realResult?.let { " = $it" })

        // Adds or subtracts a random power of ten smaller than 10^(digit count of value).
        private fun shiftByMagnitude(value: Int): Int {
            val length = value.toString().length
            val removedDecimal = 10.0.pow(Random.nextInt(length)).toInt()
            // The shift is at least 1, so the result always differs from value; e.g. 305 can
            // become 304, 306, 295, 315, 205 or 405.
            return if (Random.nextBoolean()) {
                value + removedDecimal
            } else {
                value - removedDecimal
            }
        }

        // Picks a random value around medium, differing from it where the range allows.
        private fun findNearbyValue(
            min: Int = 0,
            max: Int,
            medium: Int,
            threshold: Double = 0.2,
        ): Int {
            // Trace for EASY addition with min 0, max 50, medium 30 and threshold 0.2: delta is
            // 10, from is 20, to is 39, so the draw covers 20..38.
            val delta = (threshold * (max - min)).toInt()
            val from = (medium - delta).coerceAtLeast(min)
            val to = (medium + delta).coerceAtMost(max) - 1
            return if (from == to) {
                if (Random.nextBoolean()) {
                    medium - 1
                } else {
                    medium + 1
                }
            } else {
                // nextInt excludes its upper bound, so a draw equal to medium is replaced by to, a
                // value the draw itself never yields.
                Random.nextInt(from, to).let { if (it == medium) to else it }
            }
        }
    }

}

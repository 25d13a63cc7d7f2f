/*
 * Runs a computer opponent in one of two puzzles, chosen by mode. In mode 0 it grows a list of
 * dice until the blue values minus the orange values sum to zero; in any other mode it grows a
 * list of dice faces until at least five distinct faces are present. Each getModeState call clears
 * the list if recordAnswer asked for a reset, may switch on bonusActive through the mistake model,
 * then adds or replaces one entry through addDie or addPick and reports whether the list is
 * solved. Solved states raise streak, which isFinished checks, while delay reads the size of
 * picks.
 */
package app.game

import app.ai.MistakeModel
import app.dicelist.DiceFace
import app.dicelist.DiceListState
import app.mode.GameAi
import app.mode.GameModeState
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random

class ComputerPlayer(
    dependencies: GameModeDependencies,
    private val mode: Int,
) : GameAi(dependencies) {

    /**
     * Counts solved states across the whole game; isFinished compares it with
     * settings.pointsPerMode, and nothing in this class lowers it.
     */
    private var streak = 0
    private var resetPending = false
    /**
     * While true, addDie and addPick prefer moves that solve the puzzle (a zero sum, or a fifth
     * distinct face) over moves that keep it unsolved.
     */
    private var bonusActive = false

    private val chance = MistakeModel(initialMistakeChance = 0.10, mistakeChanceIncreasePerCorrect = 0.04, maxMistakeChance = 0.50)
    /**
     * Holds Die entries in mode 0 and DiceFace entries otherwise; every read casts with as, so the
     * two kinds must never be mixed.
     */
    private val picks = mutableListOf<Any>()

    companion object {
        // Blue dice count as positive and all other colours as negative, and null counts as zero;
        // for example, a blue 4 and an orange 4 sum to 0.
        fun signedValue(die: Die?): Int {
            if (die == null) return 0
            return if (die.group == DieColor.BLUE) die.value else -die.value
        }
    }

    override fun getModeState(): GameModeState {
        when (mode) {
            0 -> {
                // recordAnswer sets this flag, so the old dice are cleared before the next round is
                // built.
                if (resetPending) {
                    picks.clear()
                    resetPending = false
                    bonusActive = false
                }

                // The mistake model is consulted only when at least three dice remain from earlier
                // calls and no bonus is already running.
                if (!bonusActive && picks.size > 2) {
                    bonusActive = chance.roll()
                }

                // An empty list receives two dice in one call, so every round shows at least two.
                if (picks.isEmpty()) addDie()

                addDie()

                var sum = 0
                for (p in picks) {
                    sum += signedValue(p as Die)
                }
                val solved = sum == 0

                if (solved) {
                    streak++
                    bonusActive = false
                }

                if (bonusActive) {
                    // A bonus that did not solve the puzzle on this call carries over to the next
                    // call with probability 0.8.
                    bonusActive = Random.nextDouble() > 0.20
                }

                return GameModeState(
                    isCorrect = solved,
                    content = DiceViewGameState(picks.map { it as Die }, solved)
                )
            }
            else -> {
                if (resetPending) {
                    picks.clear()
                    resetPending = false
                    bonusActive = false
                }

                if (!bonusActive && picks.size >= 4) {
                    bonusActive = chance.roll()
                }

                if (picks.isEmpty()) addPick()
                addPick()
                // Distinctness depends on DiceFace equality; for example, faces A, B, C, D, A give
                // a set of 4, which is not yet correct.
                val isCorrect = picks.toSet().size >= 5

                if (isCorrect) {
                    streak++
                    bonusActive = false
                }

                if (bonusActive) {
                    bonusActive = Random.nextDouble() > 0.20
                }

                return GameModeState(
                    isCorrect = isCorrect,
                    content = DiceListState(picks.map { it as DiceFace })
                )
            }
        }
    }

    override val initialDelay: Long get() {
        return when (mode) {
            0 -> 2000L
            else -> 1500L
        }
    }

    override val finishDelay: Long get() {
        return when (mode) {
            0 -> 2000L
            else -> 1500L
        }
    }

    override val delay: Long get() {
        return when (mode) {
            0 -> {
                val isOnFire = picks.size >= 6
                timingService.run {
                    // The return inside run leaves the getter. For example, 6 or more dice on HARD
                    // give 2000 + 500 + 250 = 2750 ms, and fewer dice on EASY give 2000 − 750 +
                    // 1000 = 2250 ms.
                    return 2000L + (if (isOnFire) 500 else -750) + when (settings.difficulty) {
                        Difficulty.EASY -> 1000
                        Difficulty.NORMAL -> 500
                        Difficulty.HARD -> 250
                    }
                }
            }
            else -> {
                timingService.run {
                    when (settings.difficulty) {
                        Difficulty.EASY -> 1300L
                        Difficulty.NORMAL -> 1100L
                        Difficulty.HARD -> 900L
                    }
                }
            }
        }
    }

    override val isFinished: Boolean get() {
        return when (mode) {
            0 -> streak >= settings.pointsPerMode
            else -> streak >= settings.pointsPerMode
        }
    }

    /**
     * Mode 0 starts a fresh list after any answer, while the other mode keeps building the same
     * list until an answer is correct.
     */
    override fun recordAnswer(correct: Boolean) {
        when (mode) {
            0 -> resetPending = true
            else -> if (correct) resetPending = true
        }
    }

    fun addPick() {
        // The first four faces are appended at random, and duplicates are allowed.
        if (picks.size < 4) {
            picks.add(DiceFace.values().random())
            return
        }

        // With fewer than 6 picks, the range is only size..size, which appends one pick. From 6
        // picks on, it is 0..5, which replaces one of the first six; for example, size 5 gives
        // 5..5 and size 6 gives 0..5.
        fun countRange() = (if (picks.size < 6) picks.size else 0)..(if (picks.size < 6) picks.size else 5)
        val faceChoices = mutableMapOf<Int, List<Any>>()
        val exactFaceChoices = mutableMapOf<Int, List<Any>>()

        for (i in countRange()) {
            // null when i points one past the last pick (a new pick gets appended)
            val currentUsedFace = picks.getOrNull(i)

            val withoutUsedFace = mutableListOf<Any>()
            for ((j, p) in picks.withIndex()) {
                if (j != i) {
                    withoutUsedFace.add(p)
                }
            }
            val withoutUsedFaceSet = withoutUsedFace.toSet()
            // Without a bonus, this allows any other face while fewer than 4 distinct faces
            // remain. At exactly 4 it allows only faces already present, so the count stays below
            // 5. With a bonus, it allows only new faces while fewer than 4 remain.
            val possibleFaces = if (withoutUsedFaceSet.size < 5) {
                DiceFace.entries.filter {
                    it != currentUsedFace
                            && if (bonusActive) {
                        ((withoutUsedFaceSet.size < 4) && !withoutUsedFaceSet.contains(it))
                    } else {
                        ((withoutUsedFaceSet.size < 4) || (withoutUsedFaceSet.size == 4 && withoutUsedFaceSet.contains(it)))
                    }
                }
            } else emptyList()

            faceChoices[i] = possibleFaces

            // These are the moves that reach or keep 5 distinct faces. For example, if the other
            // picks hold faces A, B, C and D, a face that is none of them qualifies.
            exactFaceChoices[i] = DiceFace.entries.filter {
                it != currentUsedFace
                        && ((withoutUsedFaceSet.size >= 5) || (withoutUsedFaceSet.size == 4 && !withoutUsedFaceSet.contains(it)))
            }
        }

        // Solving moves are chosen only under a bonus. Otherwise the non-solving moves are tried
        // first, with solving moves as the fallback once no non-solving move exists.
        val validFaceChoices = if (bonusActive && exactFaceChoices.values.any { it.isNotEmpty() }) {
            exactFaceChoices
        } else if (faceChoices.values.any { it.isNotEmpty() }) {
            faceChoices
        } else exactFaceChoices

        val choices = validFaceChoices.entries
            .filter { it.value.isNotEmpty() }

        val choice = choices.random()
        if (choice.key >= picks.size) {
            picks.add(choice.value.random())
        } else {
            picks[choice.key] = choice.value.random()
        }
    }

    fun addDie() {
        val targetSum = picks.sumOf { signedValue(it as Die) }
        // For example, a sum of 14 under a bonus gives max(8, 6) = 8, a sum of 3 gives 6, and
        // every other case allows 10.
        val maxDelta = if (targetSum != 0 && bonusActive) max(abs(targetSum) - 6, 6) else 10

        fun countRange() = (if (picks.size < 6) picks.size else 0)..(if (picks.size < 6) picks.size else 5)
        val changedChoices = mutableMapOf<Int, List<Die>>()
        val exactChoices = mutableMapOf<Int, List<Die>>()

        for (i in countRange()) {
            // null when i points one past the last pick (a new die gets appended)
            val currentUsedFace = picks.getOrNull(i) as Die?
            val currentFaceValue = signedValue(currentUsedFace)
            val possibleFaces = Die.values()
                .filter { it != currentUsedFace }

            changedChoices[i] = possibleFaces
                .filter {
                    // This value is the absolute sum after putting the candidate at index i. For
                    // example, with a sum of 3 and i one past the end, a die with a signed value
                    // of −3 gives 0.
                    val difference = abs(signedValue(it) + (targetSum - currentFaceValue))
                    difference != 0 && difference <= maxDelta
                }

            exactChoices[i] = possibleFaces
                .filter {
                    abs(signedValue(it) + (targetSum - currentFaceValue)) == 0
                }
        }

        // changedChoices excludes a resulting sum of zero, so addDie reaches a solved state only
        // through exactChoices while bonusActive is set.
        val validFaceChoices = if (bonusActive && exactChoices.values.any { it.isNotEmpty() }) exactChoices else changedChoices

        val choices = validFaceChoices.entries
            .filter { it.value.isNotEmpty() }

        val choice = choices.random()
        if (choice.key >= picks.size) {
            picks.add(choice.value.random())
        } else {
            picks[choice.key] = choice.value.random()
        }
    }
}

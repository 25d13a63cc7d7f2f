package app.ai

import kotlin.math.min
import kotlin.random.Random

/**
 * A chance that grows while it does not come up: each [roll] that misses raises it by
 * [mistakeChanceIncreasePerCorrect] up to [maxMistakeChance]; one that hits starts it over at
 * [initialMistakeChance].
 */
class MistakeModel(
    private val initialMistakeChance: Double,
    private val mistakeChanceIncreasePerCorrect: Double,
    private val maxMistakeChance: Double,
) {
    private var chance = initialMistakeChance

    fun roll(): Boolean {
        val hit = Random.nextDouble() < chance
        chance = if (hit) initialMistakeChance else min(chance + mistakeChanceIncreasePerCorrect, maxMistakeChance)
        return hit
    }
}

package app.equations

/**
 * An equations difficulty: operands up to [range] for sums and differences, factors up to
 * [maxFactor], divisors up to [secondMax] in comparisons, the chance [nearbyChance] that a wrong
 * value is off by a power of ten, and whether results may be negative.
 */
internal data class DifficultySettings(
    val range: Int,
    val maxFactor: Int,
    val secondMax: Int,
    val nearbyChance: Float,
    val allowNegative: Boolean,
)

/*
 * Immutable game options. EMPTY has pointsPerMode -1 and sound off, while DEFAULT has 6 points per
 * mode and sound on.
 */
package com.ixrovio.quizbattle.data.general

data class GameSettings(
    val difficulty: Difficulty,
    val pointsPerMode: Int,
    val soundEnabled: Boolean,
    val hasPremium: Boolean,
) {
    companion object {
        val EMPTY: GameSettings = GameSettings(Difficulty.EASY, -1, false, false)

        val DEFAULT: GameSettings = GameSettings(Difficulty.EASY, 6, true, false)
    }
}

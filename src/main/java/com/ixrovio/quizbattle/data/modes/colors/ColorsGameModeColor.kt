/*
 * Gives each of 14 colours a Difficulty, the string resource of its name and the ARGB value to
 * draw it in: five EASY, five NORMAL and four HARD.
 */
package com.ixrovio.quizbattle.data.modes.colors

import androidx.annotation.StringRes
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.Difficulty

/** The colours of the colors mode: a name and the ink it is drawn in ([color], ARGB). */
enum class ColorsGameModeColor(
    val difficulty: Difficulty,
    @StringRes val nameId: Int,
    val color: Long,
) {
    /**
     * The values are Long because 0xFFE53935 is 4293212469, which is above Int's maximum of
     * 2147483647; the alpha byte FF makes every colour opaque.
     */
    RED(Difficulty.EASY, R.string.color_red, 0xFFE53935),
    GREEN(Difficulty.EASY, R.string.color_green, 0xFF43A047),
    BLUE(Difficulty.EASY, R.string.color_blue, 0xFF1E5BD8),
    YELLOW(Difficulty.EASY, R.string.color_yellow, 0xFFFDD835),
    BLACK(Difficulty.EASY, R.string.color_black, 0xFF000000),
    ORANGE(Difficulty.NORMAL, R.string.color_orange, 0xFFFB8C00),
    PURPLE(Difficulty.NORMAL, R.string.color_purple, 0xFF8E24AA),
    PINK(Difficulty.NORMAL, R.string.color_pink, 0xFFF06292),
    BROWN(Difficulty.NORMAL, R.string.color_brown, 0xFF6D4C41),
    GRAY(Difficulty.NORMAL, R.string.color_gray, 0xFF9E9E9E),
    /**
     * HARD starts here, at ordinal 10.
     */
    CYAN(Difficulty.HARD, R.string.color_cyan, 0xFF00BCD4),
    MAGENTA(Difficulty.HARD, R.string.color_magenta, 0xFFD500F9),
    LIME(Difficulty.HARD, R.string.color_lime, 0xFFAEEA00),
    NAVY(Difficulty.HARD, R.string.color_navy, 0xFF1A237E),
}

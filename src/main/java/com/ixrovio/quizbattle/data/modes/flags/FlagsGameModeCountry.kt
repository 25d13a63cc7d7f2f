/*
 * Pairs each of 24 countries with the drawable of its flag and the string of its name, and tags it
 * with a Difficulty. Through FlagCountry, a flag transition can take these constants directly. The
 * countries, their order and their difficulty blocks match CapitalsGameModeCountry one for one.
 */
package com.ixrovio.quizbattle.data.modes.flags

import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.Difficulty
import flagtransition.FlagCountry

/** The countries of the flags mode, each asked from its [difficulty] on. */
enum class FlagsGameModeCountry(
    val difficulty: Difficulty,
    override val flagId: Int,
    override val countryId: Int,
) : FlagCountry {
    /**
     * flagId and countryId are override vals, so the FlagCountry getters return exactly the ids
     * given here.
     */
    FRANCE(Difficulty.EASY, R.drawable.flag_france, R.string.country_france),
    GERMANY(Difficulty.EASY, R.drawable.flag_germany, R.string.country_germany),
    ITALY(Difficulty.EASY, R.drawable.flag_italy, R.string.country_italy),
    SPAIN(Difficulty.EASY, R.drawable.flag_spain, R.string.country_spain),
    JAPAN(Difficulty.EASY, R.drawable.flag_japan, R.string.country_japan),
    UNITED_KINGDOM(Difficulty.EASY, R.drawable.flag_united_kingdom, R.string.country_united_kingdom),
    CHINA(Difficulty.EASY, R.drawable.flag_china, R.string.country_china),
    EGYPT(Difficulty.EASY, R.drawable.flag_egypt, R.string.country_egypt),
    /**
     * Ordinals 0 to 7 are EASY, 8 to 15 NORMAL and 16 to 23 HARD; ordinal order is declaration
     * order.
     */
    CANADA(Difficulty.NORMAL, R.drawable.flag_canada, R.string.country_canada),
    BRAZIL(Difficulty.NORMAL, R.drawable.flag_brazil, R.string.country_brazil),
    AUSTRALIA(Difficulty.NORMAL, R.drawable.flag_australia, R.string.country_australia),
    TURKEY(Difficulty.NORMAL, R.drawable.flag_turkey, R.string.country_turkey),
    POLAND(Difficulty.NORMAL, R.drawable.flag_poland, R.string.country_poland),
    GREECE(Difficulty.NORMAL, R.drawable.flag_greece, R.string.country_greece),
    MEXICO(Difficulty.NORMAL, R.drawable.flag_mexico, R.string.country_mexico),
    ARGENTINA(Difficulty.NORMAL, R.drawable.flag_argentina, R.string.country_argentina),
    KAZAKHSTAN(Difficulty.HARD, R.drawable.flag_kazakhstan, R.string.country_kazakhstan),
    MONGOLIA(Difficulty.HARD, R.drawable.flag_mongolia, R.string.country_mongolia),
    PERU(Difficulty.HARD, R.drawable.flag_peru, R.string.country_peru),
    KENYA(Difficulty.HARD, R.drawable.flag_kenya, R.string.country_kenya),
    VIETNAM(Difficulty.HARD, R.drawable.flag_vietnam, R.string.country_vietnam),
    NORWAY(Difficulty.HARD, R.drawable.flag_norway, R.string.country_norway),
    PORTUGAL(Difficulty.HARD, R.drawable.flag_portugal, R.string.country_portugal),
    /**
     * Each flag_* drawable has to exist under that name, or the R reference does not compile.
     */
    CHILE(Difficulty.HARD, R.drawable.flag_chile, R.string.country_chile),
}

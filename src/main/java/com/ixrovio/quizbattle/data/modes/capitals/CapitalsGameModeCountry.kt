/*
 * Pairs each of 24 countries with the string resource of its name and the string resource of its
 * capital, and tags it with a Difficulty. The constants come in three blocks of eight, EASY,
 * NORMAL and HARD, in declaration order, so ordinals 0 to 7 are EASY, 8 to 15 NORMAL and 16 to 23
 * HARD.
 */
package com.ixrovio.quizbattle.data.modes.capitals

import androidx.annotation.StringRes
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.Difficulty

/** The countries of the capitals mode, each asked from its [difficulty] on, with its capital. */
enum class CapitalsGameModeCountry(
    val difficulty: Difficulty,
    @StringRes val countryId: Int,
    @StringRes val capitalId: Int,
) {
    /**
     * The country_* string ids are the same ones FlagsGameModeCountry uses, so a country's name
     * reads the same in both lists.
     */
    FRANCE(Difficulty.EASY, R.string.country_france, R.string.capital_france),
    GERMANY(Difficulty.EASY, R.string.country_germany, R.string.capital_germany),
    ITALY(Difficulty.EASY, R.string.country_italy, R.string.capital_italy),
    SPAIN(Difficulty.EASY, R.string.country_spain, R.string.capital_spain),
    JAPAN(Difficulty.EASY, R.string.country_japan, R.string.capital_japan),
    UNITED_KINGDOM(Difficulty.EASY, R.string.country_united_kingdom, R.string.capital_united_kingdom),
    CHINA(Difficulty.EASY, R.string.country_china, R.string.capital_china),
    EGYPT(Difficulty.EASY, R.string.country_egypt, R.string.capital_egypt),
    /**
     * The first NORMAL entry, at ordinal 8.
     */
    CANADA(Difficulty.NORMAL, R.string.country_canada, R.string.capital_canada),
    BRAZIL(Difficulty.NORMAL, R.string.country_brazil, R.string.capital_brazil),
    AUSTRALIA(Difficulty.NORMAL, R.string.country_australia, R.string.capital_australia),
    TURKEY(Difficulty.NORMAL, R.string.country_turkey, R.string.capital_turkey),
    POLAND(Difficulty.NORMAL, R.string.country_poland, R.string.capital_poland),
    GREECE(Difficulty.NORMAL, R.string.country_greece, R.string.capital_greece),
    MEXICO(Difficulty.NORMAL, R.string.country_mexico, R.string.capital_mexico),
    ARGENTINA(Difficulty.NORMAL, R.string.country_argentina, R.string.capital_argentina),
    /**
     * The first HARD entry, at ordinal 16.
     */
    KAZAKHSTAN(Difficulty.HARD, R.string.country_kazakhstan, R.string.capital_kazakhstan),
    MONGOLIA(Difficulty.HARD, R.string.country_mongolia, R.string.capital_mongolia),
    PERU(Difficulty.HARD, R.string.country_peru, R.string.capital_peru),
    KENYA(Difficulty.HARD, R.string.country_kenya, R.string.capital_kenya),
    VIETNAM(Difficulty.HARD, R.string.country_vietnam, R.string.capital_vietnam),
    NORWAY(Difficulty.HARD, R.string.country_norway, R.string.capital_norway),
    PORTUGAL(Difficulty.HARD, R.string.country_portugal, R.string.capital_portugal),
    /**
     * A country added here gets no flag from it; FlagsGameModeCountry keeps its own list of the
     * same countries.
     */
    CHILE(Difficulty.HARD, R.string.country_chile, R.string.capital_chile),
}

/*
 * Checks the game's data types directly: walking modes by index, empty game info, user statistic
 * defaults and copying, grouping modes by category, and resolving names and icons through
 * resources under a default and a Ukrainian locale. Robolectric supplies the context for the
 * resource lookups.
 */
package com.ixrovio.quizbattle.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeCategory
import com.ixrovio.quizbattle.data.general.UserStatistic
import com.ixrovio.quizbattle.data.settings.PlayerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun gameInfoWalksItsModesByIndex() {
        val info = GameInfo(listOf(GameMode.FLAGS, GameMode.PANDA))
        assertEquals(GameMode.FLAGS, info.getCurrentGameMode())
        assertEquals(GameMode.PANDA, info.copy(currentGameIndex = 1).getCurrentGameMode())

        // Index 2 equals the list's size of 2, so it is past the end and reading the mode throws
        // instead of wrapping.
        val past = info.copy(currentGameIndex = 2)
        assertTrue(past.isCurrentIndexPastEnd())
        assertThrows(IndexOutOfBoundsException::class.java) { past.getCurrentGameMode() }
    }

    @Test
    fun emptyGameInfoHasNoCurrentMode() {
        val empty = GameInfo()
        assertTrue(empty.isGameModesEmpty())
        assertFalse(empty.hasGameModes())
        assertTrue(empty.isCurrentIndexPastEnd())
        assertThrows(IndexOutOfBoundsException::class.java) { empty.getCurrentGameMode() }
    }

    @Test
    fun userStatisticDefaultFlagsKeepOrReplaceValues() {
        assertEquals(UserStatistic(-1, false), UserStatistic.getEmpty())
        // An Int second argument gives a statistic with count 0 and the flag false, whatever the
        // first value.
        assertEquals(UserStatistic(0, false), UserStatistic(7, 1))

        val played = UserStatistic(4, true)
        // Flag 2 takes the new count of 5 and keeps the old true; flag 1 keeps the count of 4 and
        // takes the new false.
        assertEquals(UserStatistic(5, true), UserStatistic.copy(played, 5, false, 2))
        assertEquals(UserStatistic(4, false), UserStatistic.copy(played, 9, false, 1))
    }

    @Test
    fun everyModeCategoryHoldsModes() {
        // Every category must hold at least one of the eight modes.
        val byCategory = GameMode.getEntries().groupBy { (it as GameMode).category }
        assertEquals(GameModeCategory.getEntries().toSet(), byCategory.keys)
        assertEquals(8, GameMode.getEntries().size)
    }

    @Test
    fun namesAndIconsResolveThroughR() {
        assertEquals("Normal", context.getString(Difficulty.NORMAL.nameId))
        for (player in PlayerInfo.values()) {
            assertTrue(context.getString(player.nameId).isNotEmpty())
            assertNotNull(context.getDrawable(player.iconId))
        }
    }

    @Test
    @Config(qualifiers = "uk")
    fun namesFollowTheLocale() {
        assertEquals("Складно", context.getString(Difficulty.HARD.nameId))
    }
}

/*
 * Checks GameInfoRepository against the app's database under Robolectric. Saved values must come
 * back through each table flow, rows never saved must read as defaults, and a flow must emit again
 * after a save. component() builds a new ApplicationComponent from the same Application on each
 * call, so a later call stands for the app starting again over the same stored data. Every
 * component is kept in opened so the @After method can close its database. Single values are read
 * with first(), and later emissions arrive through a Channel.
 */
package app.async

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.suppliers.ApplicationComponent
import app.suppliers.ApplicationComponentSupplier
import com.ixrovio.quizbattle.data.db.GameInfoStoredData
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.ixrovio.quizbattle.data.general.UserStatistic
import com.ixrovio.quizbattle.data.settings.PlayerInfo
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameInfoRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Holds every component made during a test, since one test makes two and each has its own
     * database to close.
     */
    private val opened = mutableListOf<ApplicationComponent>()

    /** The component as MainApplication gets it; a new one stands for a new process. */
    private fun component() = (ApplicationComponentManager(ApplicationComponentSupplier(app))
        .generatedComponent() as ApplicationComponent).also { opened += it }

    @After
    fun closeDatabases() = opened.forEach { it.database.close() }

    @Test
    fun everySavedRowSurvivesReopeningTheDatabase() = runBlocking {
        val first = component()
        val repo = first.gameInfoRepository
        val info = GameInfo(listOf(GameMode.FLAGS, GameMode.PANDA), 1)
        val players = mapOf(PlayerPosition.TOP_LEFT to Player(PlayerInfo.ANGEL, 3),
            PlayerPosition.BOTTOM_RIGHT to Player(PlayerInfo.CRAB, -1))
        val settings = GameSettings(Difficulty.HARD, 10, false, true)
        repo.saveGameInfo(info)
        repo.savePlayers(players)
        repo.saveGameSettings(settings)
        repo.saveUserStatistic(UserStatistic(5, true))
        // The game modes screen writes its row through the DAO.
        repo.dao.insertGameInfo(GameInfoStoredData("game_modes_settings",
            repo.gson.toJson(mapOf(GameMode.PANDA to GameModeSettings(false)))))
        // Closing the first database before the second component is built means every assertion
        // below reads what was stored, through a new repository.
        first.database.close()

        val again = component().gameInfoRepository
        assertEquals(info, again.gameInfoTable.first())
        assertEquals(players, again.playersTable.first())
        assertEquals(settings, again.gameSettingsTable.first())
        assertEquals(UserStatistic(5, true), again.userStatisticTable.first())
        val modes = again.gameModesSettingsTable.first()
        // Only a PANDA entry was written, yet the read map holds every GameMode in declaration
        // order, and PANDA alone must stay disabled.
        assertEquals(GameMode.values().toList(), modes.keys.toList())
        assertEquals(listOf(GameMode.PANDA), modes.filterValues { !it.isEnabled }.keys.toList())
    }

    @Test
    fun missingRowsGiveTheDefaults() = runBlocking {
        val repo = component().gameInfoRepository
        // Nothing was saved in this test, so each flow must give its default: an empty GameInfo,
        // no players, GameSettings.DEFAULT, zero games without the flag, and every mode enabled.
        assertEquals(GameInfo(), repo.gameInfoTable.first())
        assertEquals(emptyMap<PlayerPosition, Player>(), repo.playersTable.first())
        assertEquals(GameSettings.DEFAULT, repo.gameSettingsTable.first())
        assertEquals(UserStatistic(0, false), repo.userStatisticTable.first())
        assertTrue(repo.gameModesSettingsTable.first().values.all { it.isEnabled })
    }

    @Test
    fun aTableFlowEmitsASavedChange() = runBlocking {
        val repo = component().gameInfoRepository
        // Unlimited capacity keeps send from suspending, so the collector never waits on the test.
        val seen = Channel<GameSettings>(Channel.UNLIMITED)
        // The collector runs in runBlocking's scope and never ends by itself. Without the cancel
        // below, runBlocking would not return.
        val job = launch { repo.gameSettingsTable.collect { seen.send(it) } }
        // The timeout turns a missing emission into a failure after 10 seconds instead of a hang.
        withTimeout(10_000) {
            assertEquals(GameSettings.DEFAULT, seen.receive())
            repo.saveGameSettings(GameSettings.DEFAULT.copy(soundEnabled = false))
            while (seen.receive().soundEnabled) Unit // until the saved change arrives
        }
        job.cancel()
    }

    @Test
    fun statisticsPast101GamesAreSaved() = runBlocking {
        val repo = component().gameInfoRepository
        // Two saves are made in a row, the second past 101. Reading must give 102, so each save
        // replaces the stored row.
        repo.saveUserStatistic(UserStatistic(101, true))
        repo.saveUserStatistic(UserStatistic(102, true))
        assertEquals(102, repo.userStatisticTable.first().gamesCount)
    }

    @Test
    fun saveDefaultGameInfoResetsGameInfoAndScores() = runBlocking {
        val repo = component().gameInfoRepository
        repo.saveGameInfo(GameInfo(listOf(GameMode.TIMER), 0))
        repo.savePlayers(mapOf(PlayerPosition.TOP_RIGHT to Player(PlayerInfo.ANGEL, 7)))
        // saveDefaultGameInfo resets GameInfo and sets each player's score to 0 but keeps the
        // player in its seat: ANGEL with 7 at TOP_RIGHT reads back as ANGEL with 0.
        repo.saveDefaultGameInfo()
        assertEquals(GameInfo(), repo.gameInfoTable.first())
        assertEquals(mapOf(PlayerPosition.TOP_RIGHT to Player(PlayerInfo.ANGEL, 0)), repo.playersTable.first())
    }
}

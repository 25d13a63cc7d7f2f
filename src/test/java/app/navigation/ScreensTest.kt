package app.navigation

import android.app.Application
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppLocalesMetadataHolderService
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.core.os.LocaleListCompat
import app.ads.InterstitialAdManager
import app.game.ui.SetupViewModel
import app.gameplay.GameplayViewModel
import app.menu.MenuViewModel
import app.suppliers.ApplicationComponent
import app.timing.TimingService
import app.ui.screens.SettingsViewModel
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.gameplay.GameplayStatus
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.PlayerPosition
import gamemodes.GameModesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import theme.AppTheme

/**
 * Hosts the app's root with view models made from the app's component, as the activity's factory
 * does; an AppCompat activity, as AppCompat applies the app's locales through its activities.
 */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    val component by lazy { ApplicationComponent(application) }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            val repo = component.gameInfoRepository
            val analytics = component.analyticsLogger
            initializer { MenuViewModel(repo, analytics) }
            initializer { SetupViewModel(repo, analytics) }
            initializer { SettingsViewModel(repo, analytics) }
            initializer { GameModesViewModel(repo, analytics) }
            initializer { GameplayViewModel(repo, component.database.gameModesDao(), component.soundPlayer, TimingService(), analytics) }
        }
}

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val host = Robolectric.buildActivity(HostActivity::class.java).setup()
    private val activity = host.get()
    private val repo get() = activity.component.gameInfoRepository
    private lateinit var nav: NavHostController

    private fun text(id: Int) = activity.getString(id)

    /**
     * Lets the screens and the database work until [condition] holds (at most about 5 s), then a
     * little longer so that the screens see the saved values too.
     */
    private fun until(condition: suspend () -> Boolean) {
        var settle = 10
        repeat(260) {
            compose.waitForIdle()
            if ((settle < 10 || runBlocking { condition() }) && settle-- == 0) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /** The node tagged [tag], scrolled into the list tagged [list] first. */
    private fun node(tag: String, list: String = "settingsList"): SemanticsNodeInteraction {
        compose.onNodeWithTag(list).performScrollToNode(hasTestTag(tag))
        return compose.onNodeWithTag(tag)
    }

    private fun click(textId: Int) = compose.onNodeWithText(text(textId)).performClick()

    @After
    fun close() {
        host.pause().stop().destroy()
        activity.component.database.close()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    // One walk through the screens: a second activity in the same sandbox would not get idle.
    @Test
    fun everyScreenDoesItsJob() = runBlocking<Unit> {
        shadowOf(activity.application as Application).checkActivities(true)
        val ads = InterstitialAdManager(activity, repo, activity.component.analyticsLogger)
        activity.setContent { AppTheme { nav = rememberNavController(); AppScreens.AppRoot(ads, null, nav) } }
        until { nav.currentDestination?.route == "Menu" }

        // About: a link that no app opens, not even through its fallback, ends in the toast.
        click(R.string.menu_about)
        until { nav.currentDestination?.route == "About" }
        click(R.string.tw)
        assertEquals(text(R.string.browser_not_found_msg), ShadowToast.getTextOfLatestToast())
        compose.onNodeWithTag("back").performClick()

        // Setup: two players at first; a player is added, changed and removed.
        click(R.string.menu_new_game)
        until { nav.currentDestination?.route == "Settings" && repo.playersTable.first().size == 2 }
        val first = repo.playersTable.first()
        assertEquals(setOf(PlayerPosition.TOP_LEFT, PlayerPosition.BOTTOM_LEFT), first.keys)
        compose.onNodeWithTag("setupAddPlayer_TOP_RIGHT").performClick()
        until { repo.playersTable.first().size == 3 }
        compose.onNodeWithTag("setupPlayer_TOP_LEFT").performClick()
        until { repo.playersTable.first()[PlayerPosition.TOP_LEFT] != first[PlayerPosition.TOP_LEFT] }
        compose.onNodeWithTag("setupRemovePlayer_TOP_RIGHT").performClick()
        until { repo.playersTable.first().keys == first.keys }

        // Difficulty, points per mode (slider step 5 = 10 points) and sound are saved.
        node("settingsDifficulty_HARD").performClick()
        until { repo.gameSettingsTable.first().difficulty == Difficulty.HARD }
        node("settingsPointsSlider").performSemanticsAction(SemanticsActions.SetProgress) { it(5f) }
        until { repo.gameSettingsTable.first().pointsPerMode == 10 }
        node("settingsSound").performClick()
        until { !repo.gameSettingsTable.first().soundEnabled }

        // Game modes: all eight with a checkbox; all turned off show as 0/8 on the setup screen.
        node("settingsGameModes").performClick()
        until { nav.currentDestination?.route == "GameModes" }
        for (mode in GameMode.values()) {
            node("gameModesGameMode_$mode", "gameModesList").performClick()
            until { repo.gameModesSettingsTable.first()[mode]?.isEnabled == false }
        }
        compose.onNodeWithTag("back").performClick()
        until { nav.currentDestination?.route == "Settings" }
        node("settingsGameModes").assertTextContains("0/8")
        val games = repo.userStatisticTable.first().gamesCount

        // With no mode enabled, Start is disabled and starts nothing.
        compose.onNodeWithText(text(R.string.setup_start)).assertIsNotEnabled().performClick()
        until { true }
        assertEquals("Settings", nav.currentDestination?.route)
        assertEquals(games, repo.userStatisticTable.first().gamesCount)

        // One mode turned on again, through its checkbox, shows as 1/8.
        node("settingsGameModes").performClick()
        until { nav.currentDestination?.route == "GameModes" }
        node("gameModesGameModeCheckBox_PANDA", "gameModesList").assertIsEnabled().performClick()
        until { repo.gameModesSettingsTable.first()[GameMode.PANDA]?.isEnabled == true }
        compose.onNodeWithTag("back").performClick()
        until { nav.currentDestination?.route == "Settings" }
        node("settingsGameModes").assertTextContains("1/8")

        // Language: the choice is applied through AppCompat and logged; AppCompat stores it below API 33.
        compose.onNodeWithTag("settingsLanguage").performClick()
        compose.onNodeWithText("Українська").performClick()
        until { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "uk" }
        assertTrue(activity.component.analyticsLogger.analytics.events.any { it.first == "select_language" })
        assertTrue(AppLocalesMetadataHolderService.getServiceInfo(activity).metaData.getBoolean("autoStoreLocales"))

        // Start: the enabled mode goes into the game info, one more game is counted, Gameplay opens.
        click(R.string.setup_start)
        until { nav.currentDestination?.route == "Gameplay" }
        assertEquals(listOf(GameMode.PANDA), repo.gameInfoTable.first().gameModes)
        assertEquals(games + 1, repo.userStatisticTable.first().gamesCount)

        // The app going to the background pauses the game.
        val store = nav.currentBackStackEntry!!.viewModelStore
        val game = store.keys().firstNotNullOf { store[it] as? GameplayViewModel }
        until { game.gameplayStatus.value != GameplayStatus.INITIALIZING }
        host.pause()
        until { game.gameplayStatus.value == GameplayStatus.PAUSE }
    }
}

/*
 * Renders the gameplay screen under Robolectric for an equations mode, then drives it from a
 * question to the results screen. The mode is built over a GameModesDao proxy. The screen's status
 * and players are Compose state, so assigning them later recomposes the content already set. Every
 * callback that matters appends to one list, whose final order the test checks. The content is
 * cleared and the rule idled before the activity is destroyed.
 */
package app.gameplay

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.database.GameModesDao
import app.equations.EquationsViewGameState
import app.gameplay.ui.GameplayComposeUtils
import app.mode.GameModeState
import app.timing.TimingService
import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.ixrovio.quizbattle.data.settings.PlayerInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.AppTheme
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class GameplayScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theBoardAndPlayersShowATapAnswersAndTheResultsOfferPlayAgain() {
        // A dynamic proxy whose every call returns null; a method with a primitive return type
        // would throw on unboxing that null.
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GameModesDao::class.java)) { _, _, _ -> null } as GameModesDao
        val mode = GameMode.EQUATIONS.create(GameModeDependencies(GameSettings.DEFAULT, null, dao, TimingService()))
        val state: GameModeState = mode.getModeState()
        // Held as Compose state so the assignments after the taps recompose the running screen
        // without calling setContent again.
        var status by mutableStateOf(GameplayViewStatus.QUESTION)
        // Score 2 and no highlight; the results check below expects that 2 after the player's
        // name.
        var players by mutableStateOf(mapOf(PlayerPosition.TOP_LEFT to PlayerEntry(PlayerInfo.ANGEL.nameId, PlayerInfo.ANGEL.iconId, 2, null)))
        val clicks = mutableListOf<Any>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            AppTheme {
                // The first callback receives the tapped player's position, the second records a
                // pause, the fifth a menu and the sixth a play again.
                GameplayComposeUtils.GameplayScreen(
                    status, players, true, GameInfo(listOf(GameMode.EQUATIONS), 0), state, GameplayTimer(2000), 4600, false,
                    { clicks += it }, { clicks += "pause" }, {}, {}, { clicks += "menu" }, { clicks += "again" }, {}, {}
                )
            }
        }
        // Matched as a trimmed substring, so spacing or other text around the question in the node
        // does not break the lookup.
        compose.onNodeWithText((state.content as EquationsViewGameState).centerPart.questionResult.trim(), substring = true).assertExists()
        compose.onNodeWithTag("player_TOP_LEFT").performClick()
        compose.onNodeWithContentDescription("Pause").performClick()

        status = GameplayViewStatus.RESULTS
        // Each entry is copied with only its highlight changed; the winner mark is what puts the
        // star before the name.
        players = players.mapValues { it.value.copy(highlight = GameplayPlayerHighlight.VICTORIOUS) }
        compose.onNodeWithText("★ Angel: 2").assertExists()
        compose.onNodeWithText("Play again").performClick()
        // Each callback fired once, in tap order, and the menu callback never fired.
        assertEquals(listOf(PlayerPosition.TOP_LEFT, "pause", "again"), clicks)
        // Ends the screen's animations, which would keep the next test's compose rule from idling.
        activity.setContent {}
        compose.waitForIdle()
        controller.destroy()
    }
}

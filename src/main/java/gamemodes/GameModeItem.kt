/*
 * Lazy-list item content for one game mode. When invoked, it renders AppScreens.GameModeRow with
 * that mode's settings taken from the map and passes the toggle handler through. The LazyItemScope
 * argument is not used.
 */
package gamemodes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.navigation.AppScreens
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings

internal class GameModeItem(
    private val gameMode: GameMode,
    private val settingsMap: Map<GameMode, GameModeSettings>,
    private val onSettingsChange: GameModeToggleHandler
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        // getValue throws if the map holds no settings for this mode.
        AppScreens.GameModeRow(
            gameMode,
            settingsMap.getValue(gameMode),
            onSettingsChange
        )
    }
}

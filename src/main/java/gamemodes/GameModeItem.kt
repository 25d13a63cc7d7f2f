package gamemodes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.google.android.gms.internal.play_billing.D_2

/**
 * Row content for one game mode in a lazy list. The item scope is not used.
 */
internal class GameModeItem(
    private val gameMode: GameMode,
    private val settingsMap: Map<GameMode, GameModeSettings>,
    private val onSettingsChange: GameModeToggleHandler
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        // The cast throws if the value returned for this mode is null or not a GameModeSettings.
        D_2.e(
            gameMode,
            u8.D_2.b(gameMode, settingsMap) as GameModeSettings,
            onSettingsChange
        )
    }
}

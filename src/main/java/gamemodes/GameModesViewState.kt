/*
 * Immutable screen state, whose defaults describe a not-yet-loaded screen with no modes.
 */
package gamemodes

import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings

internal data class GameModesViewState(
    val gameModesSettings: Map<GameMode, GameModeSettings> = emptyMap(),
    val isInitialized: Boolean = false
)

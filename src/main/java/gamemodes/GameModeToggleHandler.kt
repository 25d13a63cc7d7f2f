/*
 * Handles a mode toggle by launching a coroutine in the view model scope. The coroutine merges the
 * new setting into the current state's map, replacing any entry for that mode, then serializes the
 * whole map with the repository's Gson and stores it through the DAO under the game_modes_settings
 * key.
 */
package gamemodes

import androidx.lifecycle.viewModelScope
import com.ixrovio.quizbattle.data.db.GameInfoStoredData
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import kotlinx.coroutines.launch

internal class GameModeToggleHandler(private val viewModel: GameModesViewModel) : Function2<GameMode, Boolean, Unit> {

    override fun invoke(gameMode: GameMode, isEnabled: Boolean) {
        viewModel.viewModelScope.launch {
            val repository = viewModel.gameInfoRepository
            val mapping = repository.gson.toJson(
                    viewModel.state.value.gameModesSettings.plus(gameMode to GameModeSettings(isEnabled)))
            repository.dao.insertGameInfo(
                GameInfoStoredData("game_modes_settings", mapping)
            )
        }
    }
}

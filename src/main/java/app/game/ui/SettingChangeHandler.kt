/*
 * Routes one setup change to a coroutine chosen by kind: 0, 1 and 2 add, update or remove a player
 * at a PlayerPosition, 3 sets difficulty, 4 sets points, and any other kind sets sound. Each runs
 * in viewModelScope. value is cast first, so a wrongly typed value throws before anything
 * launches.
 */
package app.game.ui

import androidx.lifecycle.viewModelScope
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.PlayerPosition
import kotlinx.coroutines.launch

class SettingChangeHandler(val viewModel: SetupViewModel, val kind: Int): (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = AddPlayerCoroutine(viewModel, value as PlayerPosition))

            1 -> viewModel.viewModelScope.launch(block = UpdatePlayerCoroutine(viewModel, value as PlayerPosition))

            2 -> viewModel.viewModelScope.launch(block = RemovePlayerCoroutine(viewModel, value as PlayerPosition))

            3 -> viewModel.viewModelScope.launch(block = UpdateDifficultyCoroutine(viewModel, value as Difficulty))

            4 -> viewModel.viewModelScope.launch(block = UpdatePointsCoroutine(viewModel, value as Int))

            else -> viewModel.viewModelScope.launch(block = UpdateSoundCoroutine(viewModel, value as Boolean))
        }
    }
}

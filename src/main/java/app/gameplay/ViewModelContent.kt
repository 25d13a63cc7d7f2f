package app.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gameplay.ui.GameplayComposeUtils
import app.ui.util.UiUtils
import app.viewmodel.AppViewModel

class ViewModelContent(
    val target: Any,
    val kind: Int,
) {

    @Composable
    fun invoke() {
        // target must match kind: Modifier for 0, composable lambda for 1, otherwise AppViewModel,
        // or the cast throws.
        when (kind) {
            0 -> GameplayComposeUtils.InfoSection(target as Modifier)
            1 -> UiUtils.AppTheme(target as @Composable () -> Unit)
            else -> UiUtils.SetupViewModel(target as AppViewModel)
        }
    }
}

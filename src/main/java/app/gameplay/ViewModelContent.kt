package app.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gameplay.ui.GameplayComposeUtils
import app.navigation.AppScreens
import com.ixrovio.quizbattle.main.MainActivity
import theme.AppTheme

class ViewModelContent(
    val target: Any,
    val kind: Int,
) {

    @Composable
    fun invoke() {
        // target must match kind: Modifier for 0, composable lambda for 1, otherwise the activity
        // whose ads and billing the app's root takes, or the cast throws.
        when (kind) {
            0 -> GameplayComposeUtils.InfoSection(target as Modifier)
            1 -> AppTheme(target as @Composable () -> Unit)
            else -> (target as MainActivity).run { AppScreens.AppRoot(advertisementManager, billingManager, null) }
        }
    }
}

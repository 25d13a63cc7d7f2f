package app

import androidx.compose.runtime.Composable
import app.navigation.AppScreens
import com.ixrovio.quizbattle.main.MainActivity
import theme.AppTheme

/**
 * The activity's content: the app's theme around the root ([AppScreens.AppRoot]: the app state
 * and the NavHost) with the activity's ads and billing. [kind] 1 is the only one the activity uses.
 */
class MainContent(private val activity: MainActivity, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme { AppScreens.AppRoot(activity.advertisementManager, activity.billingManager, null) }
    }
}

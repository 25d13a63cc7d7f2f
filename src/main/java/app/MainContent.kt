package app

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.play_billing.D_2
import com.ixrovio.quizbattle.main.MainActivity
import theme.AppTheme

/**
 * The activity's content: the app's theme around the root ([D_2.i]: the app state and the
 * NavHost) with the activity's ads and billing. [kind] 1 is the only one the activity uses.
 */
class MainContent(private val activity: MainActivity, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme { D_2.i(activity.advertisementManager, activity.billingManager, null) }
    }
}

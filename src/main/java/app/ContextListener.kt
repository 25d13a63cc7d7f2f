package app

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.ixrovio.quizbattle.main.MainActivity

/** Injects MainActivity's fields once, when its context becomes available in onCreate (Hilt's inject listener). */
class ContextListener(private val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            val component = activity.generatedComponent() as ActivityComponent
            activity.advertisementManager = component.advertisementManager(activity)
            activity.billingManager = component.billingManager(activity)
        }
    }
}

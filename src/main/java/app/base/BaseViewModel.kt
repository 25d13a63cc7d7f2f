package app.base

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsLogger
import app.navigation.Screen

/** A screen's view model: it logs the screen's events through [analytics]. */
abstract class BaseViewModel(val analytics: AnalyticsLogger) : ViewModel() {
    /** The screen this view model serves. */
    abstract fun screen(): Screen
}

package app.analytics

import android.os.Bundle

/**
 * The app's analytics: the screens and managers log their events through [analytics], the one
 * analytics service of the app.
 */
class AnalyticsLogger(val analytics: AnalyticsService = AnalyticsService()) {
    fun logAdShowError(description: String) {
        analytics.logEvent(Bundle().apply { putString("description", description) }, "ad_show_error")
    }
}

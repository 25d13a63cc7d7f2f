// Stand-in for the analytics service (Firebase Analytics), which this build cannot have: it records the events logged.
package app.analytics

import android.os.Bundle

class AnalyticsService {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(params: Bundle?, name: String) {
        events += name to params
    }
}

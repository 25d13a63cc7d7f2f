package app.analytics

import android.os.Bundle
import com.ixrovio.quizbattle.data.general.UserStatistic

/**
 * The app's analytics: the screens and managers log their events through [analytics], the one
 * analytics service of the app.
 */
class AnalyticsLogger(val analytics: AnalyticsService = AnalyticsService()) {
    /** Logs the player's statistic: its games count, as "user_statistic". */
    fun saveUserStatistic(userStatistic: UserStatistic) {
        analytics.logEvent(Bundle().apply { putString("games_count", userStatistic.gamesCount.toString()) }, "user_statistic")
    }

    fun logAdShowError(description: String) {
        analytics.logEvent(Bundle().apply { putString("description", description) }, "ad_show_error")
    }
}

package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.delay

class StartedStateWaiter(
    private val adManager: InterstitialAdManager
) {
    suspend fun run() {
        // Задержка 10 секунд

        delay(10000)

        // Убедимся, что активити все еще существует и находится в нужном состоянии
        val lifecycle = adManager.activity.lifecycle
        // Suspends until the activity is at least STARTED, then loads; throws if the activity is
        // destroyed first.
        lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
            adManager.loadAd()
        }
    }
}

/*
 * Exposes the suspending topics call of TopicsManager as a ListenableFuture for callers that do
 * not use coroutines.
 */
package app.request

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

class RequestRepository(private val remoteSource: TopicsManager) {

    fun fetch(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
        // Each call starts a new scope on the main dispatcher that is not kept anywhere, so the
        // returned future is the only handle for cancelling the work; a failure in getTopics
        // completes that future exceptionally.
        return CoroutineScope(Dispatchers.Main).async {
            remoteSource.getTopics(request)
        }.asListenableFuture()
    }

}

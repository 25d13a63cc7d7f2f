package app.request

import app.adapter.asResultFuture
import app.future.ResultFuture
import app.remote.RemoteSource
import app.remote.Request
import app.remote.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RequestRepository(private val remoteSource: RemoteSource) {

    fun fetch(request: Request): ResultFuture<Response> {
        // Each call starts its own scope on the main dispatcher. The returned future is the only
        // handle on the running fetch.
        return CoroutineScope(Dispatchers.Main).async {
            remoteSource.fetch(request)
        }.asResultFuture()
    }

}

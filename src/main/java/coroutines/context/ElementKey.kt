/*
 * Context key that records its root: nesting ElementKeys keeps the first non-ElementKey base as
 * topKey, paired with a safeCast filter.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext

internal class ElementKey(
    baseKey: CoroutineContext.Key<*>,
    val safeCast: (CoroutineContext.Element) -> CoroutineContext.Element?
) : CoroutineContext.Key<CoroutineContext.Element> {
    val topKey: CoroutineContext.Key<*>

    init {
        topKey = if (baseKey is ElementKey) baseKey.topKey else baseKey
    }
}

/*
 * Pairs an arbitrary result with a callback that takes a Throwable.
 */
package coroutines.context

internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (Throwable) -> Unit
)

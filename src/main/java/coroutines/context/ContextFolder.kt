/*
 * Fold step over context elements, chosen by kind: PLUS (0) adds each element to the accumulated
 * context, and KEEP_FLAG (1) returns the Boolean accumulator.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext

internal class ContextFolder(private val kind: Int) : Function2<Any?, CoroutineContext.Element, Any?> {

    override operator fun invoke(acc: Any?, elem: CoroutineContext.Element): Any? {
        // Any kind other than 1 adds the element, and the cast throws if acc has the wrong type.
        return when (kind) {
            // Keeps the accumulated flag unchanged
            1 -> acc as Boolean
            else -> (acc as CoroutineContext).plus(elem)
        }
    }

    companion object {
        val PLUS = ContextFolder(0)
        val KEEP_FLAG = ContextFolder(1)
    }
}

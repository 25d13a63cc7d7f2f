/*
 * Safe-cast function used as the safeCast of ContextElement.KEY, so any element that is not a
 * ContextElement maps to null.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext

internal class ElementCaster : Function1<CoroutineContext.Element, ContextElement?> {

    override operator fun invoke(element: CoroutineContext.Element): ContextElement? {
        return element as? ContextElement
    }

    companion object {
        val ELEMENT_CAST = ElementCaster()
    }
}

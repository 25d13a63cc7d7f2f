/*
 * Base for a context element that serves as the continuation interceptor and also answers lookups
 * by ElementKey. An ElementKey matches when it is this element's key or its topKey is, and its
 * safeCast then decides whether this element is returned or removed; other keys match only
 * ContinuationInterceptor.Key. Subclasses supply dispatch, and dispatchSafely forwards to it.
 */
package coroutines.context

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class ContextElement : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {
    /** Dispatches the [block] through [dispatch]. */
    public open fun dispatchSafely(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    /** Dispatches execution of a runnable [block] in the given [context]. **/
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns if dispatching is necessary; only [ImmediateElement] does not require it.
     */
    public open fun isDispatchNeeded(): Boolean = this !is ImmediateElement

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is ElementKey) {
            // A key derived from ContinuationInterceptor matches through its topKey; safeCast
            // yields null when this element is not the wanted type.
            if (this.key === key || key.topKey === this.key) {
                @Suppress("UNCHECKED_CAST")
                return key.safeCast(this) as E?
            }
            return null
        }

        @Suppress("UNCHECKED_CAST")
        return if (ContinuationInterceptor.Key === key) this as E else null
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is ElementKey) {
            // Removal needs both the key match and a non-null cast, so a subkey for another
            // subtype leaves this element in place.
            if ((this.key === key
                    || key.topKey === this.key)
                &&
                key.safeCast(this) !== null
            ) EmptyCoroutineContext else this
        } else
            if (ContinuationInterceptor.Key === key) EmptyCoroutineContext else this

    override fun toString(): String = "${this::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"

    public companion object {
        @JvmField
        internal val KEY: ElementKey = ElementKey(ContinuationInterceptor,
            ElementCaster.ELEMENT_CAST)
    }
}

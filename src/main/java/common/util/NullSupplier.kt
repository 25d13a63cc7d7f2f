/*
 * A shared function object whose every invocation returns null.
 */
package common.util

internal class NullSupplier : () -> Nothing? {
    override fun invoke(): Nothing? {
        return null
    }

    companion object {
        val NULL_SUPPLIER = NullSupplier()
    }
}

/*
 * A single shared function object that returns null each time it is invoked.
 */
package app.ui.lifecycle

object NullProvider : () -> Any? {
    override fun invoke() = null
}

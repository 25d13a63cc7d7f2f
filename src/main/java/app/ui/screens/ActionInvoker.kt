/*
 * A function object whose invocation just runs the wrapped callback.
 */
package app.ui.screens

internal class ActionInvoker(val kind: Int, val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}

// Stands in for DivKit's image-change callback of a transition copy (not served by the registry).
package d7

import android.view.View

class v_2(val source: View, val target: View) : () -> Unit {
    override fun invoke() {}
}

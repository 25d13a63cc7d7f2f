// Stands in for DivKit's image-change callback of a transition copy (not served by the registry).
package com.yandex.div.core.view2.animations

import android.view.View

class ViewCopyImageCallback(val source: View, val target: View) : () -> Unit {
    override fun invoke() {}
}

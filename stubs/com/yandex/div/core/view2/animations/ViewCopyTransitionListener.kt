// Stands in for DivKit's transition listener that removes a view's overlay copy (not served by the registry).
package com.yandex.div.core.view2.animations

import android.view.View
import android.view.ViewGroupOverlay
import android.widget.ImageView
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

class ViewCopyTransitionListener(kind: Int, val view: View, val overlay: ViewGroupOverlay, val copy: ImageView) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        transition.removeListener(this)
        overlay.remove(copy)
        view.visibility = View.VISIBLE
    }
}

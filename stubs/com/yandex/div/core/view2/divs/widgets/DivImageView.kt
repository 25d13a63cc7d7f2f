// Stands in for DivKit's image view that reports image changes (not served by the registry).
package com.yandex.div.core.view2.divs.widgets

import com.yandex.div.core.view2.animations.ViewCopyImageCallback

interface DivImageView {
    fun setImageChangeCallback(callback: ViewCopyImageCallback?)
}

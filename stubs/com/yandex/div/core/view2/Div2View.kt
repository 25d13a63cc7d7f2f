// Stands in for DivKit's Div2View (not served by the registry).
package com.yandex.div.core.view2

import com.yandex.div.core.DivViewFacade

abstract class Div2View : DivViewFacade

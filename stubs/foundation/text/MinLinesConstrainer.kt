// Stands in for Compose foundation's internal MinLinesConstrainer cache entry (internal to the served library).
package D

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class b_2(val a: LayoutDirection, val b: TextStyle, val c: Density, val d: FontFamily.Resolver) {
    companion object {
        /** The entry made last. */
        var h: b_2? = null
    }
}

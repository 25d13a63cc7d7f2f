// Stands in for Compose foundation's internal MinLinesConstrainer cache entry (internal to the served library).
package foundation.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class MinLinesConstrainer(
    val layoutDirection: LayoutDirection,
    val inputTextStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver
) {
    companion object {
        /** The entry made last. */
        var last: MinLinesConstrainer? = null
    }
}

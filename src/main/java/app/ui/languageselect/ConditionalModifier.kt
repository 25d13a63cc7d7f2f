/*
 * Builds a circular styling modifier from theme values, picked by an integer variant fixed at
 * construction.
 */
package app.ui.languageselect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import theme.AppTheme

// Variant 0 fills the modifier with a round gradient, any other variant draws a round border.
internal class ConditionalModifier(
    private val variant: Int,
) {
    /**
     * Must run inside composition because it reads AppTheme; the result extends m, so this styling
     * comes after whatever m already holds.
     */
    @Composable
    operator fun invoke(m: Modifier): Modifier {
        return when (variant) {
            0 -> {
                val start = AppTheme.colors.gradientStart
                val end = AppTheme.colors.gradientEnd
                val backgroundBrush = Brush.horizontalGradient(listOf(start, end))
                // CircleShape rounds corners by half the smaller side, so a wide element gets a
                // pill-shaped fill.
                m.background(backgroundBrush, CircleShape)
            }
            else -> {
                val borderWidth = AppTheme.dimensions.borderWidth
                val selectorColor = AppTheme.colors.selectorColor
                m.border(borderWidth, selectorColor, CircleShape)
            }
        }
    }

}

/*
 * Draws a screen's heading text in the theme's text colour, semi-bold, at scaledSp(18).
 */
package app.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppTheme
import ui.scaledSp

/** The heading line above a screen's list, e.g. "choose a language". */
@Composable
fun ShowLabel(text: String) {
    // Only bottom padding is set, 12 dp, which separates the label from the content below it.
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 12.dp),
        color = AppTheme.colors.textColor,
        fontSize = scaledSp(18),
        fontWeight = FontWeight.SemiBold
    )
}

/*
 * Wraps a Material Button so each use gets the same full width, primary background, white content
 * and label style; callers pass only the label, the click handler and whether it is enabled.
 */
package app.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme
import ui.scaledSp

/** A wide button in the theme's primary colour with one line of [text]; grey while not [enabled]. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.colors.primary, contentColor = Color.White)
    ) {
        // maxLines = 1 keeps the button one row tall, so a label too long for the width is cut
        // instead of wrapped.
        Text(text, modifier = Modifier.padding(vertical = 6.dp), fontSize = scaledSp(20), textAlign = TextAlign.Center, maxLines = 1)
    }
}

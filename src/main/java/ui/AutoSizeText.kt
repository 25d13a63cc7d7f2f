package ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Text that starts at [fontSize] and [lineHeight] and shrinks both in steps of 10% until it fits
 * its box in [maxLines] lines. A new [text] starts again from full size.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier,
    fontSize: TextUnit,
    color: Color,
    fontWeight: FontWeight,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    maxLines: Int,
    style: TextStyle
) {
    var scale by remember(text) { mutableFloatStateOf(1f) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize * scale,
        fontWeight = fontWeight,
        textAlign = textAlign,
        lineHeight = lineHeight * scale,
        maxLines = maxLines,
        style = style,
        onTextLayout = { if (it.hasVisualOverflow && scale > MIN_SCALE) scale *= 0.9f }
    )
}

/** The text stops shrinking below this share of its size. */
private const val MIN_SCALE = 0.3f

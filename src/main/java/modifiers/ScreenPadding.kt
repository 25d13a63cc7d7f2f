package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [spacing] on every side of a screen, with [topInset] (the system bars) added at the top. */
fun Modifier.screenPadding(spacing: Dp, topInset: Dp): Modifier =
    padding(start = spacing, top = spacing + topInset, end = spacing, bottom = spacing)

package app.ui.languageselect

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** A language row is clipped to the theme's medium corner rounding. */
internal fun itemShape(shapes: Shapes): Shape = shapes.medium

/** The check mark beside the chosen language. */
internal fun doneIcon(): ImageVector = Icons.Filled.Done

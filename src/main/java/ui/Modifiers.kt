package ui

import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Applies [ifTrue] to this modifier when [condition] holds, else [ifFalse]. */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: @Composable Modifier.() -> Modifier,
    ifFalse: @Composable Modifier.() -> Modifier
): Modifier = if (condition) ifTrue() else ifFalse()

/** Flags are drawn with the theme's small corner rounding. */
fun flagShape(shapes: Shapes): Shape = shapes.small

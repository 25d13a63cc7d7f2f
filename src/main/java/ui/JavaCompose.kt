@file:JvmName("JavaCompose")

package ui

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Compose members for Java callers: those whose JVM names Kotlin mangles (value-class parameters
// such as Color, Dp or TextUnit), under plain names; Java passes Color and TextUnit as long, Dp as float.

/** Color.Black. */
@get:JvmName("black")
val black: Color get() = Color.Black

/** Color.White. */
@get:JvmName("white")
val white: Color get() = Color.White

/** Icons.Rounded.PlayArrow once a Java caller has built it (the icon library keeps its own cache private). */
@JvmField
var roundedPlayArrow: ImageVector? = null

/** Material Icon. */
@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) =
    Icon(imageVector, contentDescription, modifier, tint)

/** Material Text with a colour, size, weight and line limit. */
@Composable
@JvmName("text")
fun text(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, maxLines: Int) =
    Text(text, modifier, color, fontSize, fontWeight = fontWeight, maxLines = maxLines)

/** Modifier.padding by side. */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)

/** Modifier.offset by [x] only. */
@JvmName("offsetX")
fun offsetX(modifier: Modifier, x: Dp) = modifier.offset(x = x)

/** SolidColor of [color]. */
@JvmName("solidColor")
fun solidColor(color: Color) = SolidColor(color)

/** ImageVector.Builder with the default tint. */
@JvmName("imageVectorBuilder")
fun imageVectorBuilder(name: String, width: Dp, height: Dp, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
    ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** ImageVector.Builder.addPath of [pathData] filled with [fill], the rest at the defaults. */
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush) = builder.addPath(pathData, fill = fill)

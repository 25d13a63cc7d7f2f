/*
 * Draws a dashed outline with rounded corners over the whole area of the DrawScope it is invoked
 * on, so an instance can be passed wherever a DrawScope lambda is expected. The stroke width, dash
 * pattern and corner radius are converted from dp on each call, so they follow the scope's
 * density.
 */
package app.gameplay

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class DashedOutlineDrawer(
    val color: Long,
    val kind: Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> with(scope) {
                // Worked example at density 2: dashes and gaps are 32 px each, the stroke is 4 px
                // wide and the corners get a 20 px radius.
                val dashLength = 16.dp.toPx()
                val strokeWidth = 2.dp.toPx()
                val intervals = floatArrayOf(dashLength, dashLength)
                // The intervals alternate between on and off lengths, and phase 0 starts the
                // pattern with a full dash.
                val effect = DashPathEffect(intervals, 0.0f)
                val pathEffect = effect.toComposePathEffect()
                val stroke = Stroke(width = strokeWidth, pathEffect = pathEffect)
                val radius = 10.dp.toPx()
                val cornerRadius = CornerRadius(radius, radius)
                // color is read as Compose's packed color value, not as an ARGB int. With no
                // topLeft or size given, the rectangle fills the scope, and the stroke is centered
                // on its edge, so half of the stroke lies outside the bounds.
                drawRoundRect(color = Color(color.toULong()), cornerRadius = cornerRadius, style = stroke)
            }
            else -> with(scope) {
                val dashLength = 16.dp.toPx()
                val strokeWidth = 2.dp.toPx()
                val intervals = floatArrayOf(dashLength, dashLength)
                val effect = DashPathEffect(intervals, 0.0f)
                val pathEffect = effect.toComposePathEffect()
                val stroke = Stroke(width = strokeWidth, pathEffect = pathEffect)
                val radius = 10.dp.toPx()
                val cornerRadius = CornerRadius(radius, radius)
                drawRoundRect(color = Color(color.toULong()), cornerRadius = cornerRadius, style = stroke)
            }
        }
    }
}

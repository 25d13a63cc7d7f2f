/*
 * Applies a Compose DrawStyle to Android text drawing as a span. updateDrawState sets the paint to
 * fill, or to stroke with width, miter, join, cap and path effect copied from a Stroke. Because
 * the span implements UpdateAppearance, it changes only how text looks, not its layout.
 */
package app.ui.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(
    val drawStyle: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is ignored and nothing changes.
        textPaint ?: return

        // A DrawStyle that is neither Fill nor a Stroke leaves the paint as it was.
        when (drawStyle) {
            Fill -> {
                textPaint.style = Paint.Style.FILL
            }

            is Stroke -> {
                textPaint.style = Paint.Style.STROKE

                textPaint.strokeWidth = drawStyle.width
                textPaint.strokeMiter = drawStyle.miter

                // Join values: 0 miter, 1 round, 2 bevel
                textPaint.strokeJoin = when {
                    // Any join not matched below falls back to MITER.
                    drawStyle.join == StrokeJoin.Miter -> Paint.Join.MITER
                    drawStyle.join == StrokeJoin.Round -> Paint.Join.ROUND
                    drawStyle.join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                // Cap values: 0 butt, 1 round, 2 square
                textPaint.strokeCap = when {
                    // Any cap not matched below falls back to BUTT.
                    drawStyle.cap == StrokeCap.Butt -> Paint.Cap.BUTT
                    drawStyle.cap == StrokeCap.Round -> Paint.Cap.ROUND
                    drawStyle.cap == StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // A Stroke with no path effect sets null, which clears any effect the paint
                // already had.
                textPaint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
            }
        }
    }
}

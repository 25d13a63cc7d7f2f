package app.ui.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.ui.drawing.DrawStyle
import app.ui.drawing.Fill
import app.ui.drawing.Stroke
import app.ui.graphics.isCap
import app.ui.graphics.isJoin

class DrawStyleSpan(
    val drawStyle: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint leaves nothing to update, so the span does nothing.
        textPaint ?: return

        // A style that is neither Fill nor Stroke leaves the paint as it is.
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
                    // An unknown join value falls back to MITER, the same as value 0.
                    isJoin(drawStyle.join, 0) -> Paint.Join.MITER
                    isJoin(drawStyle.join, 1) -> Paint.Join.ROUND
                    isJoin(drawStyle.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                // Cap values: 0 butt, 1 round, 2 square
                textPaint.strokeCap = when {
                    // An unknown cap value falls back to BUTT, the same as value 0.
                    isCap(drawStyle.cap, 0) -> Paint.Cap.BUTT
                    isCap(drawStyle.cap, 1) -> Paint.Cap.ROUND
                    isCap(drawStyle.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // A null pathEffect clears any effect already set on the paint.
                textPaint.pathEffect = drawStyle.pathEffect?.actualPathEffect
            }
        }
    }
}

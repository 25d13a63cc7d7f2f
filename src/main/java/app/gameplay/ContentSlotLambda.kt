package app.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import app.gameplay.ui.GameplayComposeUtils
import app.ui.theme.AppColorsLocal

internal class ContentSlotLambda(
    private val kind: Int
) {

    @Composable
    operator fun invoke(
        p1: Modifier
    ): Any =
        when (kind) {
            0 -> GameplayComposeUtils.InfoSection(p1)
            else -> {
                val outline = AppColorsLocal.current.outline
                // The drawer is only rebuilt when the outline colour changes
                val onDraw = remember(outline) {
                    DashedOutlineDrawer(
                        defaultColor = outline,
                        kind = 1
                    )
                }
                // drawWithContent returns a new Modifier, so the caller must use the result.
                p1.drawWithContent(onDraw)
            }
        }

    companion object {
        val infoSection = ContentSlotLambda(0)

        val dashedOutline = ContentSlotLambda(1)
    }
}

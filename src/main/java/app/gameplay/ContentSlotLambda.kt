package app.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import app.gameplay.ui.GameplayComposeUtils
import theme.LocalAppColors

internal class ContentSlotLambda(
    private val kind: Int
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Any =
        when (kind) {
            0 -> GameplayComposeUtils.InfoSection(modifier)
            else -> {
                val outline = LocalAppColors.current.outline
                // The drawer is only rebuilt when the outline colour changes
                val onDraw = remember(outline) {
                    DashedOutlineDrawer(
                        color = outline.value.toLong(),
                        kind = 1
                    )
                }
                // drawBehind returns a new Modifier, so the caller must use the result.
                modifier.drawBehind(onDraw)
            }
        }

    companion object {
        val infoSection = ContentSlotLambda(0)

        val dashedOutline = ContentSlotLambda(1)
    }
}

package app.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gameplay.ui.GameplayComposeUtils
import app.ui.button.ButtonStyle
import app.ui.capital.CapitalCountryItem
import app.ui.flags.FlagsGameItem
import app.ui.flags.FlagsGameStyle
import app.ui.team.TeamColorItem
import app.ui.team.TeamColorStyle
import app.ui.util.UiUtils
import app.utils.AppUtils

internal class SlotContent(
    private val first: Any,
    private val kind: Int,
    private val second: Any
) {

    /**
     * A first or second of the wrong type for kind fails with ClassCastException while composing.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        p1: Modifier
    ) {
        // 0 needs a click lambda and ButtonStyle, 1 and 2 their item and style pairs; any other
        // kind means flags content.
        when (kind) {
            0 -> GameplayComposeUtils.TooltipButton(p1, first as () -> Unit, second as ButtonStyle)
            1 -> UiUtils.CapitalCountryPair(p1, first as CapitalCountryItem, second as ButtonStyle)
            2 -> GameplayComposeUtils.TeamColorRow(p1, first as TeamColorItem, second as TeamColorStyle)
            else -> AppUtils.FlagsGameContent(p1, first as FlagsGameItem, second as FlagsGameStyle)
        }
    }
}

package app.gameplay

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.ColorState
import app.gameplay.ui.ActionIconButton
import app.icons.IconAsset
import app.quiz.QuizState
import app.utils.FlagComparison
import flagtransition.FlagAnimationValues
import flagtransition.FlagTransitionState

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
        modifier: Modifier
    ) {
        // 0 needs a click lambda and its icon, 1 and 2 a capitals or colors card and whether it shows
        // its answer; any other kind means flags content (state and animation values).
        when (kind) {
            0 -> ActionIconButton(second as IconAsset, 32, 1f, first as () -> Unit, modifier)
            1 -> Box(modifier) { (first as QuizState).renderContent(second as Boolean) }
            2 -> Box(modifier) { (first as ColorState).renderContent(second as Boolean) }
            else -> FlagComparison(modifier, first as FlagTransitionState, second as FlagAnimationValues)
        }
    }
}

/*
 * Restart callback registered by EquationsViewGameState.Content through updateScope; it keeps the
 * arguments of that call and replays them on each invocation, with the stored flags' lowest bit
 * set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.equations

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.EquationsView

// Restarts either the equations view (kind 0) or the state's own content.
internal class ViewStateUpdate(
    @JvmField val state: EquationsViewGameState,
    @JvmField val showAnswer: Boolean,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> EquationsView(state, showAnswer, composer, updateChangedFlags(flags or 1))
            else -> state.Content(updateChangedFlags(flags or 1), composer, showAnswer)
        }
    }
}

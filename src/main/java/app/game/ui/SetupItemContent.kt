/*
 * Composable list row that shows the difficulty, points or sound control for kind 0, 1 or any
 * other kind. Each reads its matching settings field.
 */
package app.game.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.game.components.DifficultyRow
import app.game.components.PointsRow
import app.game.components.SoundRow
import com.ixrovio.quizbattle.data.general.Difficulty

class SetupItemContent(val viewState: GameSetupState,
                       val action: (Nothing) -> Unit,
                       val kind: Int): (LazyItemScope, Composer, Int) -> Unit  {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> DifficultyRow(viewState.settings.difficulty, action as (Difficulty) -> Unit, composer, 0)
                1 -> PointsRow(viewState.settings.pointsPerMode, action as (Int) -> Unit, composer, 0)
                else -> SoundRow(viewState.settings.soundEnabled, action as (Boolean) -> Unit, composer, 0)
            }
        }
    }
}

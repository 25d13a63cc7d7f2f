@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.equations

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.EquationText

internal class TextContentUpdate(
    @JvmField val flags: Int,
    @JvmField val amount: Long,
    @JvmField val mode: Int,
    @JvmField val text: String,
) : (Composer, Int) -> Unit {
    /**
     * Replays EquationText with the captured arguments. Or-ing 1 into the flags forces it to
     * recompose.
     */
    override fun invoke(composer: Composer, changed: Int) {
        EquationText(
            text,
            amount,
            composer,
            updateChangedFlags(flags or 1),
            mode,
        )
    }
}

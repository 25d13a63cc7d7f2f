/*
 * Restart callback that redraws one EquationText from the text, color and default it stored,
 * replaying its stored flags with the lowest bit set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.equations

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.EquationText

internal class TextContentUpdate(
    @JvmField val flags: Int,
    @JvmField val color: Long,
    @JvmField val default: Int,
    @JvmField val text: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        EquationText(
            text,
            color,
            composer,
            updateChangedFlags(flags or 1),
            default,
        )
    }
}

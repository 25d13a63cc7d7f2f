package app.gameplay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.gameplay.ui.UppercaseLabel

    internal class TextContentLambda(
        val changedFlags: Int,
        val duration: Long,
        val text: String
    ): Function2<Composer, Int, Unit> {
        /**
         * Passes text and duration to UppercaseLabel. The flags come from construction, not from
         * changed.
         */
        override fun invoke(composer: Composer, changed: Int) {
            UppercaseLabel(text, duration, composer, updateChangedFlags(changedFlags or 1))
        }

    }

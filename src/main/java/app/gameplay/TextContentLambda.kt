/*
 * Holds a label text and a duration as composable content for UppercaseLabel.
 */
package app.gameplay

import androidx.compose.runtime.Composer
import app.gameplay.ui.UppercaseLabel
import ui.composeWith

    internal class TextContentLambda(
        val changedFlags: Int,
        val duration: Long,
        val text: String
    ): Function2<Composer, Int, Unit> {
        /**
         * Passes text and duration to UppercaseLabel.
         */
        override fun invoke(composer: Composer, changed: Int) {
            // changedFlags is stored but not read here.
            composeWith(composer) { UppercaseLabel(text, duration) }
        }

    }

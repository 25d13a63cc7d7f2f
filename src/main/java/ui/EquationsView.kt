package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.equations.EquationsViewGameState
import app.equations.ui.EquationText
import app.equations.ui.EquationsBoard

/** [EquationsBoard] for callers that pass the composer by hand; [changed] is not needed by the bridge. */
internal fun EquationsView(state: EquationsViewGameState, showAnswer: Boolean, composer: Composer, changed: Int) =
    composeWith(composer) { EquationsBoard(state, showAnswer) }

/**
 * [EquationText] for callers that pass the composer by hand: [color] packed as a Long, and bit 1
 * of [default] set when the caller left the colour out.
 */
fun EquationText(text: String, color: Long, composer: Composer, changed: Int, default: Int) =
    composeWith(composer) { EquationText(text, if (default and 2 != 0) Color.Unspecified else Color(color.toULong())) }

/*
 * Immutable state of one equations round that renders itself through EquationsView. renderContent
 * enters Content with no flags, so Content asks the composer whether showAnswer or the state
 * changed. It calls EquationsView unless both are unchanged and skipping is allowed, then
 * registers a ViewStateUpdate so the same call can be restarted later. Value equality over all
 * four fields lets separately built states with identical content compare equal.
 */
package app.equations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.mode.GameStateBase
import ui.EquationsView

internal class EquationsViewGameState(
    @JvmField val correct: Boolean,
    @JvmField val centerPart: CenterPart,
    @JvmField val leftPart: String?,
    @JvmField val rightPart: String?,
) : GameStateBase() {

    @Composable
    override fun renderContent(showAnswer: Boolean) = Content(0, currentComposer, showAnswer)

    fun Content(flags: Int, composer: Composer, showAnswer: Boolean) {
        composer.startRestartGroup(-1_267_391_904)

        // Bits 1-3 describe showAnswer and bits 4-6 describe this. When the caller left them unset,
        // the composer is asked whether each changed.
        var changed = if ((flags and 14) != 0) flags else {
            flags or if (composer.changed(showAnswer)) 4 else 2
        }
        if ((flags and 112) == 0) {
            changed = changed or if (composer.changed(this)) 32 else 16
        }
        // When both parameters were marked unchanged and the composer allows skipping, the earlier
        // output is kept instead of calling EquationsView.
        if ((changed and 91) != 18 || !composer.skipping) {
            EquationsView(
                this,
                showAnswer,
                composer,
                (changed shl 3 and 112) or (changed shr 3 and 14),
            )
        } else {
            composer.skipToGroupEnd()
        }
        // kind = 1 makes the restart call Content again with this call's original flags.
        composer.endRestartGroup()?.updateScope(
            ViewStateUpdate(
                this,
                showAnswer,
                flags,
                kind = 1,
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EquationsViewGameState) return false

        if (correct != other.correct) return false
        if (centerPart != other.centerPart) return false
        if (leftPart != other.leftPart) return false
        if (rightPart != other.rightPart) return false

        return true
    }

    override fun hashCode(): Int {
        var result = correct.hashCode()
        result = 31 * result + centerPart.hashCode()
        result = 31 * result + (leftPart?.hashCode() ?: 0)
        result = 31 * result + (rightPart?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EquationsViewGameState(correct=$correct, centerPart=$centerPart, leftPart=$leftPart, rightPart=$rightPart)"
    }
}

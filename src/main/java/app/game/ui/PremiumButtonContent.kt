package app.game.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.res.resourceString
import app.ui.theme.LocalAppColors
import app.ui.util.textSize
import com.ixrovio.quizbattle.R

/**
 * Centred label for the ad button. `enabled` only affects the text colour.
 */
class PremiumButtonContent(
    val enabled: Boolean,
): (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // When the flags report no change and the composer can skip, the earlier output is kept
        // and nothing below runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(bottom = 2.dp)
            val text = resourceString(R.string.see_ad, composer)
            val fontSize = textSize(24, composer)
            val fontWeight = A0.l_2.i
            // Start and end group calls must stay balanced on both branches. The inner group wraps
            // the LocalAppColors read, which only happens while disabled.
            composer.startReplaceableGroup(1154700751)
            val color: Long
            if (enabled) {
                color = a0.r_2.c
            } else {
                composer.startReplaceableGroup(-1390302706)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                // Disabled text uses the theme's disabled colour.
                color = colors.disabled
            }
            composer.endReplaceableGroup()
            androidx.appcompat.app.a_2.a(
                text, modifier, fontSize, color, null, fontWeight, null, 0L, null, TextAlign.Center, 0L, 0, false, 1,
                null, composer, 196656, 3072, 24016,
            )
        }
    }
}

/*
 * Composable content for the see-ad button: one centered line of black-weight text at fixed size
 * 24. It is white when enabled and uses the theme's disabled color otherwise. When the masked
 * changed flags equal 16 and the composer is skipping, nothing is redrawn.
 */
package app.game.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixrovio.quizbattle.R
import theme.LocalAppColors
import ui.composeWith
import ui.fixedFontSize

class PremiumButtonContent(
    val enabled: Boolean,
): (Any, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(bottom = 2.dp)
            val fontWeight = FontWeight.Black
            // Start and end calls must pair up. This outer group closes once the color is chosen,
            // and the inner group around the LocalAppColors read opens only on the disabled path.
            // An unmatched start or end would corrupt the composition's group structure.
            composer.startReplaceableGroup(1154700751)
            val color: Color
            if (enabled) {
                color = Color.White
            } else {
                composer.startReplaceableGroup(-1390302706)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                color = colors.disabled
            }
            composer.endReplaceableGroup()
            // Text is emitted through composeWith so it runs against the composer passed in here.
            composeWith(composer) {
                Text(
                    stringResource(R.string.see_ad), modifier, color, fixedFontSize(24), fontWeight = fontWeight,
                    textAlign = TextAlign.Center, maxLines = 1,
                )
            }
        }
    }
}

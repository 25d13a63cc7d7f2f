/*
 * Renders one of the About screen's two header texts as an item in a lazy list. The kind fixed at
 * construction picks the text.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ixrovio.quizbattle.R
import theme.AppTheme
import ui.scaledSp

/** The About screen's two headers: kind 0 the app's name, any other kind what the app is. */
class HeaderContentRenderer(private val kind: Int) {
    @Composable
    fun Render(scope: LazyItemScope) {
        when (kind) {
            // Kind 0 gives the bold 28-size app name. Every other value, including negative ones,
            // gives the centred 16-size description.
            0 -> Text(stringResource(R.string.app_name), color = AppTheme.colors.textColor, fontSize = scaledSp(28), fontWeight = FontWeight.Bold)
            else -> Text(stringResource(R.string.about_text), color = AppTheme.colors.textColor, fontSize = scaledSp(16), textAlign = TextAlign.Center)
        }
    }
}

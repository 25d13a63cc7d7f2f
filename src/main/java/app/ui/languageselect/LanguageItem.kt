/*
 * Renders one 72 dp tappable row for a language: icon, title and, only on the selected row, a
 * check mark over a highlighted background. Selection is found by comparing the row's language
 * with the selected one for equality, so the caller decides which language is selected and learns
 * of changes through the callbacks.
 */
package app.ui.languageselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import theme.AppTheme
import ui.scaledSp

@Composable
internal fun LanguageItem(
    selected: LanguageDescriptor,
    language: LanguageDescriptor,
    onClick: () -> Unit,
    onSelected: (LanguageDescriptor) -> Unit
) {
    // Clip comes before background and clickable, so both the highlight and the press ripple stay
    // inside itemShape.
    Row(
        modifier = Modifier
            .height(72.dp)
            .fillMaxWidth()
            .clip(itemShape(MaterialTheme.shapes))
            .background(
                if (selected == language) {
                    AppTheme.colors.selectedItemBackground
                } else {
                    Color.Unspecified
                },
                RectangleShape
            )
            .clickable {
                // Both callbacks fire on every tap, onClick first, even when the row is already
                // selected.
                onClick()
                onSelected(language)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Height 72 dp minus 16 dp padding on each side leaves a 40 dp tall icon; its null
        // description keeps screen readers from announcing it.
        Image(
            painter = painterResource(language.iconId),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .padding(16.dp)
        )
        // Weight 1f gives the title all width left over by the icons, keeping the check mark at
        // the row's end; longer titles stop at one line.
        Text(
            text = language.title,
            modifier = Modifier.weight(1f),
            fontSize = scaledSp(18),
            color = AppTheme.colors.textMainColor,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
        if (selected == language) {
            Icon(
                imageVector = doneIcon(),
                contentDescription = stringResource(id = R.string.repainted_done_icon),
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(16.dp),
                tint = AppTheme.colors.textMainColor
            )
        }
    }
}

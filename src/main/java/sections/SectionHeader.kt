package sections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixrovio.quizbattle.data.general.GameModeCategory
import theme.AppTheme
import ui.scaledSp

/**
 * The heading of one category in the game modes list: the name of the category that is [entry]'s
 * key (its modes are the value); [kind] only names the item.
 */
class SectionHeader(
    private val entry: Map.Entry<*, *>,
    private val kind: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Text(
            text = stringResource((entry.key as GameModeCategory).nameId),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            color = AppTheme.colors.textColor,
            fontSize = scaledSp(20),
            fontWeight = FontWeight.Bold
        )
    }
}

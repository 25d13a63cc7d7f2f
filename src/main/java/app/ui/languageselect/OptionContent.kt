/*
 * Renders one of two option blocks chosen by kind: 0 shows a labelled list of every language, any
 * other value shows a single game-mode checkbox. The three untyped constructor arguments change
 * meaning with kind and are cast to the matching types while composing.
 */
package app.ui.languageselect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.utils.ShowLabel
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor

internal class OptionContent(
    private val kind: Int,
    private val target: Any,
    private val data: Any,
    private val callback: Any,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                ShowLabel(stringResource(R.string.part2_choose_languages_label))
                // For kind 0, target must be the selected LanguageDescriptor, data a no-argument
                // callback and callback the selection handler.
                val selected = target as LanguageDescriptor
                val onClick = data as () -> Unit
                val onSelected = callback as (LanguageDescriptor) -> Unit
                LazyColumn(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    items(LanguageDescriptor.values()) { language ->
                        LanguageItem(selected, language, onClick, onSelected)
                    }
                }
            }
            else -> {
                // Otherwise target is a GameMode and data its GameModeSettings; a value of another
                // type throws ClassCastException here.
                val mode = target as GameMode
                val tagMod = Modifier.testTag("gameModesGameModeCheckBox_$mode")
                // Checked state is read from the settings on each composition, so the box changes
                // only after the caller supplies updated settings.
                val checked = (data as GameModeSettings).isEnabled()
                val onToggle = callback as (GameMode, Boolean) -> Unit
                val toggle: (Boolean) -> Unit = { isChecked -> onToggle(mode, isChecked) }
                // A tap on the checkbox turns the mode on or off through `toggle`.
                Checkbox(
                    checked = checked,
                    onCheckedChange = toggle,
                    modifier = tagMod,
                    enabled = true
                )
            }
        }
    }

}

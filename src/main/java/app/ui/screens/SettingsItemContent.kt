/*
 * Compose content for a settings list. Kinds 0 to 2 each render one clickable icon, and
 * LanguageItem renders a circular, cropped language image. Every click wraps onClick in an
 * ActionInvoker remembered per onClick.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import app.ui.util.ClickableIcon
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor

internal class SettingsItemContent(val kind: Int, val onClick: () -> Unit) {
  @Composable
  fun LazyItemScope.invoke() {
    // Kinds other than 0, 1 and 2 render nothing.
    when (kind) {
        // remember keyed on onClick reuses the same wrapper across recompositions until a
        // different callback is passed.
        0 -> ClickableIcon(R.drawable.ic_twitter, R.string.tw, onClick = remember(onClick) { ActionInvoker(0, onClick) })
        1 -> ClickableIcon(R.drawable.ic_qestion, R.string.val_rm, onClick = remember(onClick) { ActionInvoker(1, onClick) })
        2 -> ClickableIcon(R.drawable.ic_instagram, R.string.inst_rm, onClick = remember(onClick) { ActionInvoker(2, onClick) })
    }
  }

  @Composable
  fun LanguageItem(descriptor: LanguageDescriptor) {
    // The image fills the full width and is clipped to a circle. Crop fills the circle by trimming
    // the overflow. A click calls the class's own argument-free onClick, so the descriptor is not
    // passed to it.
    Image(
      painter = painterResource(descriptor.iconId),
      contentDescription = stringResource(id = descriptor.iconContentDescriptionId),
      modifier =
        Modifier.fillMaxWidth(1.0f).clip(CircleShape)
          .clickable(onClick = remember(onClick) { ActionInvoker(11, onClick) }),
      contentScale = ContentScale.Crop,
    )
  }
}

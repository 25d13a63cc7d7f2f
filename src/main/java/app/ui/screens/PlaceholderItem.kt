package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PlaceholderItem(val kind: Int) {
  @Composable
  fun LazyItemScope.invoke() {
    // Kind 0 shows the About screen's name header; every other kind its about text.
    when (kind) {
        0 -> HeaderContentRenderer(0).Render(this)
        else -> HeaderContentRenderer(1).Render(this)
    }
  }

  companion object {
    @JvmField val HEADER = PlaceholderItem(0)
    @JvmField val FOOTER = PlaceholderItem(1)
  }
}

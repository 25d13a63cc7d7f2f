package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.util.EmptyState
import app.ui.util.Footer

class PlaceholderItem(val kind: Int) {
  @Composable
  fun LazyItemScope.invoke() {
    // Kind 0 shows the empty state; every other kind shows the footer.
    when (kind) {
        0 -> EmptyState()
        else -> Footer()
    }
  }

  companion object {
    @JvmField val HEADER = PlaceholderItem(0)
    @JvmField val FOOTER = PlaceholderItem(1)
  }
}

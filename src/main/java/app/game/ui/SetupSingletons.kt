package app.game.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.game.components.RowLabel
import com.ixrovio.quizbattle.R

/** The setup list's fixed rows. */
object SetupSingletons {
    /** The heading over the players. */
    val header: @Composable LazyItemScope.() -> Unit = { RowLabel(R.string.setup_players) }

    /** The line between the players and the settings. */
    val divider: @Composable LazyItemScope.() -> Unit = { Divider() }
}

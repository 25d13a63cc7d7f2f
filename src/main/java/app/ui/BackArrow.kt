package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixrovio.quizbattle.R
import theme.AppTheme

/** The back button's content. */
object BackArrow {
    /** The back arrow. */
    @JvmField
    val icon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = AppTheme.colors.foreground) }
}

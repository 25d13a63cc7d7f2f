package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's one colour set, light. The first five also feed Material's colours; the rest are read
 * by the app's own composables.
 */
@Immutable
class AppColors(
    val primary: Color = Color(0xFF3949AB),
    val primaryVariant: Color = Color(0xFF283593),
    val secondary: Color = Color(0xFFFFA000),
    val background: Color = Color(0xFFF4F5FA),
    val error: Color = Color(0xFFD32F2F),
    /** Icons and labels drawn straight on [background]. */
    val foreground: Color = Color(0xFF1F2333),
    /** Main text colour. */
    val textColor: Color = Color(0xFF1F2333),
    /** Text of a correct answer. */
    val correctFont: Color = Color(0xFF2E7D32),
    /** Text of a wrong answer. */
    val wrongFont: Color = Color(0xFFC62828),
    /** Text and controls that cannot be used now. */
    val disabled: Color = Color(0xFF9E9EA8),
    /** Dashed outline of an empty slot. */
    val outline: Color = Color(0xFF7A7F95),
    val gradientStart: Color = Color(0xFF42A5F5),
    val gradientEnd: Color = Color(0xFF7E57C2),
    /** Ring around the chosen item. */
    val selectorColor: Color = Color(0xFF1E88E5),
    /** Fill behind the chosen row of a list. */
    val selectedItemBackground: Color = Color(0xFFDCE7FA),
) {
    /** Same as [textColor]; Java reads it as `getText()`, a long as Compose keeps colours. */
    val text: Color
        @JvmName("getText") get() = textColor

    /** Same as [textColor]. */
    val textMainColor: Color get() = textColor
}

/** The app's sizes. */
@Immutable
class AppDimensions(
    /** Shadow height of raised things such as flags. */
    val elevation: Dp = 4.dp,
    /** Width of selection borders. */
    val borderWidth: Dp = 2.dp,
    /** Padding around a screen's content. */
    val spacing: Dp = 16.dp,
)

val LocalAppColors = staticCompositionLocalOf { AppColors() }

val LocalAppDimens = staticCompositionLocalOf { AppDimensions() }

/** Provides the app's colours and sizes, and Material colours made from them, to [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val colors = remember { AppColors() }
    val dimensions = remember { AppDimensions() }
    CompositionLocalProvider(LocalAppColors provides colors, LocalAppDimens provides dimensions) {
        MaterialTheme(
            colors = lightColors(
                primary = colors.primary,
                primaryVariant = colors.primaryVariant,
                secondary = colors.secondary,
                background = colors.background,
                error = colors.error
            ),
            content = content
        )
    }
}

/** The colours and sizes in force where it is read. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val dimensions: AppDimensions
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current
}

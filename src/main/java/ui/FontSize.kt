package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A font size of [size] dp that ignores the user's font scale, for text that must fit its box. */
@Composable
@ReadOnlyComposable
fun fixedFontSize(size: Int): TextUnit = with(LocalDensity.current) { size.dp.toSp() }

/** A font size of [size] sp, growing with the user's font scale. */
@Composable
@ReadOnlyComposable
fun scaledSp(size: Int): TextUnit = size.sp

package app.icons

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon as the app's icon buttons draw it: the vector and its spoken description. */
class IconAsset(val vector: ImageVector, @StringRes val descriptionId: Int)

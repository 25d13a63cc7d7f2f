/*
 * Draws the panda drawable with no content description, sized to iconSize dp with 4 dp of padding
 * inside that size.
 */
package panda.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixrovio.quizbattle.R

@Composable
fun AnimatedVisibilityScope.PandaAnimatedIcon(iconSize: Float) {
    // Padding follows size, so the drawable is inset within the square: at iconSize 48 it draws at
    // 40 dp.
    Image(
        painterResource(R.drawable.panda),
        null,
        modifier = Modifier
            .size(iconSize.dp)
            .padding(4.dp),
    )
}

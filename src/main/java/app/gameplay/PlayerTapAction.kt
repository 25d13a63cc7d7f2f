/*
 * Binds one player position to a tap handler as a no-argument callback, for places that take a
 * plain () -> Unit.
 */
package app.gameplay

import com.ixrovio.quizbattle.data.general.PlayerPosition

class PlayerTapAction(
    val onTap: (PlayerPosition) -> Unit,
    val position: PlayerPosition,
    val selector: Int,
) : () -> Unit {

    override fun invoke() {
        // Each selector value, listed or not, makes the same single call.
        when (selector) {
            0 -> onTap.invoke(position)
            1 -> onTap.invoke(position)
            2 -> onTap.invoke(position)
            3 -> onTap.invoke(position)
            4 -> onTap.invoke(position)
            5 -> onTap.invoke(position)
            6 -> onTap.invoke(position)
            else -> onTap.invoke(position)
        }
    }
}

/*
 * Click callback whose kind picks the action. Kind 0 calls the toggle callback with the mode and
 * the opposite of its current enabled flag. Any other kind calls captured2 when the Player is null
 * and captured3 otherwise.
 */
package gamemodes

import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.general.Player

internal class SettingsClickAction(
    private val kind: Int,
    private val captured: Any?,
    private val captured2: Any?,
    private val captured3: Any?
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                (captured as (GameMode, Boolean) -> Unit).invoke(
                    captured2 as GameMode,
                    !(captured3 as GameModeSettings).isEnabled()
                )
            }
            else -> if (captured as Player? == null) {
                (captured2 as () -> Unit).invoke()
            } else {
                (captured3 as () -> Unit).invoke()
            }
        }
    }
}

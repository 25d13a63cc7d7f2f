package flagtransition

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A country as a flag transition shows it. */
interface FlagCountry {
    /** Drawable of its flag. */
    @get:DrawableRes
    val flagId: Int

    /** String of its name. */
    @get:StringRes
    val countryId: Int
}

/** The flag transition goes from [fromCountry] to [toCountry]; the same country twice only zooms. */
class FlagTransitionState(val fromCountry: FlagCountry, val toCountry: FlagCountry)

/**
 * One frame of the flag transition: [offset] 0 has both flags centred, 1 has them apart; [alpha]
 * fades the target flag and the source name in; [widthFraction] is the share of the width each flag
 * box takes; [scale] is the share of its box a flag fills.
 */
class FlagAnimationValues(val offset: Float, val alpha: Float, val widthFraction: Float, val scale: Float)

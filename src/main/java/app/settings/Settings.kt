package app.settings

import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import kotlin.math.roundToInt

/** Applies a chosen language. */
typealias SwitchLanguageAction = (LanguageDescriptor) -> Unit

/** The points-per-mode slider's step at [position]; the points are twice that. */
fun sliderToPoints(position: Float): Int = position.roundToInt()

package app.navigation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Evaluates [value] in [composer] and returns it, for the route builders that hold the
 * composer by hand (the view-model owner and the view model of a route).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer, value: @Composable () -> T): T =
    (value as (Composer, Int) -> T)(composer, 1)

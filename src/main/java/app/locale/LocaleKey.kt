/*
 * Wraps a locale so that equality, hashing and toString all go by its language tag, letting
 * distinct locale objects with the same tag act as one key.
 */
package app.locale

import androidx.compose.ui.text.intl.PlatformLocale

class LocaleKey(
    val locale: PlatformLocale,
) {
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other !is LocaleKey -> false
            this === other -> true
            else -> locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}

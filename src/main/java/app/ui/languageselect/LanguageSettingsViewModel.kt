package app.ui.languageselect

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.analytics.AnalyticsLogger
import app.base.BaseViewModel
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import kotlinx.coroutines.flow.MutableStateFlow

/** The chosen language, as the language dialog shows it. */
data class LanguageState(val selectedLanguage: LanguageDescriptor)

/** A view model whose screen offers the language dialog. */
abstract class LanguageSettingsViewModel(val analyticsLogger: AnalyticsLogger) : BaseViewModel(analyticsLogger) {

    val languageState = MutableStateFlow(LanguageState(LanguageManager.currentLanguage()))
}

/** The app's language: the one AppCompat applies, else the device's, else English. */
object LanguageManager {
    fun currentLanguage(): LanguageDescriptor {
        val locale = AppCompatDelegate.getApplicationLocales()[0] ?: LocaleListCompat.getAdjustedDefault()[0]
        return LanguageDescriptor.values().firstOrNull { it.code == locale?.language } ?: LanguageDescriptor.ENGLISH
    }
}

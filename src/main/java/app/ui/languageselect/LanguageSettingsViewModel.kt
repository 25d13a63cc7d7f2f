package app.ui.languageselect

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.analytics.AnalyticsLogger
import app.base.BaseViewModel
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The chosen language, as the language dialog shows it. */
data class LanguageState(val selectedLanguage: LanguageDescriptor)

/** A view model whose screen offers the language dialog. */
abstract class LanguageSettingsViewModel(val analyticsLogger: AnalyticsLogger) : BaseViewModel(analyticsLogger) {

    val languageState = MutableStateFlow(LanguageState(LanguageManager.currentLanguage()))

    /**
     * Logs "select_language", shows [descriptor] as chosen, then applies it to the app (the same
     * steps as the language action in app/gameplay/GameplayActionHandler.kt, kind 1).
     */
    fun switchLanguage(descriptor: LanguageDescriptor) {
        analyticsLogger.analytics.logEvent(Bundle().apply { putString("language", descriptor.name) }, "select_language")
        languageState.update { it.copy(selectedLanguage = descriptor) }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(descriptor.code))
    }
}

/** The app's language: the one AppCompat applies, else the device's, else English. */
object LanguageManager {
    fun currentLanguage(): LanguageDescriptor {
        val locale = AppCompatDelegate.getApplicationLocales()[0] ?: LocaleListCompat.getAdjustedDefault()[0]
        return LanguageDescriptor.values().firstOrNull { it.code == locale?.language } ?: LanguageDescriptor.ENGLISH
    }
}

/*
 * Decides once, at class load, how to build a Compose LocaleList from the device's default
 * locales.
 */
package app.locale;

import android.os.Build;

import androidx.compose.ui.text.intl.LocaleList;

import java.util.Locale;

public abstract class LocaleSupport {

   public static final LocaleListProvider localeListCompat;

   static {
      LocaleListProvider localeListProvider;

      // From N on, every system locale is included as language tags; before N, only the single
      // default locale is.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
         localeListProvider = () -> new LocaleList(android.os.LocaleList.getDefault().toLanguageTags());
      else
         localeListProvider = () -> new LocaleList(Locale.getDefault().toLanguageTag());

      localeListCompat = localeListProvider;
   }
}

package app.locale;

import android.os.Build;

import app.compat.LocaleListLegacyProvider;

public abstract class LocaleSupport {

   public static final LocaleListProvider localeListCompat;

   static {
      LocaleListProvider localeListProvider;

      int sdkInt = Build.VERSION.SDK_INT;
      // LocaleList exists only from API 24 (N), so older devices get the legacy provider.
      if (sdkInt >= Build.VERSION_CODES.N)
         localeListProvider = new LocaleListApi24Provider(0);
      else
         localeListProvider = new LocaleListLegacyProvider(3);

      localeListCompat = localeListProvider;
   }
}

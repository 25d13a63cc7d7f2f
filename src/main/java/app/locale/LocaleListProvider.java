package app.locale;

/**
 * Supplies the current locale list; LocaleSupport picks the implementation by API level.
 */
public interface LocaleListProvider {

   LocaleListCompat localeList();
}

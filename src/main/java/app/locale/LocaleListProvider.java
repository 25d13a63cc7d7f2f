/*
 * Supplies a Compose LocaleList on demand through its one method.
 */
package app.locale;

import androidx.compose.ui.text.intl.LocaleList;

public interface LocaleListProvider {

   LocaleList localeList();
}

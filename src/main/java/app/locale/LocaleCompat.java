/*
 * Static wrappers over the platform locale types LocaleList and LocaleSpan, which need API 24,
 * plus a spliterator factory.
 */
package app.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Collection;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class LocaleCompat {

   public static LocaleList toLocaleList(Locale[] localeArray) {
      return new LocaleList(localeArray);
   }

   /**
    * The argument order is reversed: the second parameter's equals is called with the first.
    */
   public static boolean equalsLocaleList(Object that, LocaleList thiz) {
      return thiz.equals(that);
   }

   public static Spliterator toSpliterator(Collection collection) {
      // 1296 is passed as the spliterator's characteristics bit set.
      return Spliterators.spliterator(collection, 1296);
   }

   public static LocaleSpan toLocaleSpan(LocaleList locales) {
      return new LocaleSpan(locales);
   }
}

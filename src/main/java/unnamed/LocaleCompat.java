/*
 * Reads and writes the locale list of a Configuration, converting between the platform LocaleList
 * and LocaleListCompat. The nested class makes the direct platform calls, which exist from API
 * level 24.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleCompat {
   public static LocaleListCompat getLocales(Configuration configuration) {
      return LocaleListCompat.wrap(Api24Impl.getLocales(configuration));
   }

   public static void setLocales(Configuration configuration, LocaleListCompat locales) {
      Api24Impl.setLocales(configuration, locales);
   }

   public abstract static class Api24Impl {
      public static LocaleList getLocales(Configuration configuration) {
         return configuration.getLocales();
      }

      public static void setLocales(Configuration configuration, LocaleListCompat locales) {
         // unwrap is cast to LocaleList, so a wrapper holding any other type fails with
         // ClassCastException.
         configuration.setLocales((LocaleList)locales.unwrap());
      }
   }
}

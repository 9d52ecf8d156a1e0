package unnamed;

import android.os.LocaleList;

/** Holds a platform locale list; two holders are equal when their locales are. */
public final class LocaleListHolder {
   public final LocaleList locales;

   public LocaleListHolder(LocaleList locales) {
      this.locales = locales;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof LocaleListHolder && this.locales.equals(((LocaleListHolder) other).locales);
   }

   @Override
   public int hashCode() {
      return this.locales.hashCode();
   }
}

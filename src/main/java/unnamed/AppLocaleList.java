/*
 * Wraps a platform LocaleList inside a LocaleListHolder and answers size, indexed lookup,
 * equality, hashing and string form by reaching through that holder's locales field. Instances
 * come from a ready holder or from a comma-separated tag string. A null or empty string yields the
 * shared EMPTY instance, which wraps a zero-length list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {
   public final LocaleListHolder localeList;
   public static final AppLocaleList EMPTY;

   static {
      // EMPTY is built once at class load, so every blank tag string returns this same object.
      Locale[] locales = new Locale[0];
      LocaleList list = new LocaleList(locales);
      EMPTY = new AppLocaleList(new LocaleListHolder(list));
   }

   public final int getSize() {
      return this.localeList.locales.size();
   }

   public final Locale get(int index) {
      return this.localeList.locales.get(index);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof AppLocaleList) {
         LocaleListHolder otherList = ((AppLocaleList) other).localeList;
         // Equality is decided by the holders' own equals, while hashCode and toString read the
         // inner locales directly.
         if (this.localeList.equals(otherList)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.localeList.locales.hashCode();
   }

   @Override
   public final String toString() {
      return this.localeList.locales.toString();
   }

   public AppLocaleList(LocaleListHolder localeList) {
      this.localeList = localeList;
   }

   public static AppLocaleList fromLanguageTags(String languageTags) {
      if (languageTags != null && !languageTags.isEmpty()) {
         // The -1 limit keeps trailing empty pieces, so "en," splits into two tags and the second
         // one is empty.
         String[] languages = languageTags.split(",", -1);
         int length = languages.length;
         Locale[] locales = new Locale[length];
         for (int i = 0; i < length; i++) {
            locales[i] = Locale.forLanguageTag(languages[i]);
         }
         // Repeated locales are rejected with IllegalArgumentException, so "en,en" throws here
         // (newer platforms' LocaleList drops them instead of throwing).
         LocaleList list = new LocaleList(locales);
         // A size below the tag count means duplicates were dropped. For "en,en", length is 2 and
         // size is 1, so the same IllegalArgumentException is raised on either platform behavior.
         if (list.size() != length) {
            throw new IllegalArgumentException("Repeated locale in " + languageTags);
         }
         return new AppLocaleList(new LocaleListHolder(list));
      }
      return EMPTY;
   }
}

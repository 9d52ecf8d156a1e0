/*
 * Runs one of many small actions, picked by kind, that apply the captured string value to the
 * argument passed to invoke. Most kinds write value into semantics properties of a
 * SemanticsPropertyReceiver, sometimes together with a level, kind or amount. Others remove
 * entries or items by id, add a key to a filter, resolve a path under a directory, pick the value
 * of a query pair, test a name, or build a timer event from a delay. Each kind expects its own
 * argument type, so a mismatched argument fails with ClassCastException. Setter cases return Unit;
 * the rest return new state, a path pair, a string or null, a boolean, or an event.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import expo.modules.sqlite.SQLiteModule;

import io.github.expo.modules.v2.types.TypeDescriptor;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionFunction implements Function1 {
   // Selects which action this instance performs on its argument.
   public final int kind;
   /**
    * The string every action applies: text for the semantics cases, an id or key for the list and
    * filter cases, a relative path, a decoded query key, a name to match, or the timer event's
    * first argument.
    */
   public final String value;

   /**
    * Fixes kind at 26, which no numbered case matches, so invoke takes the default branch and
    * builds a timer event; the factory parameter is not stored.
    */
   public ActionFunction(TimedEventFactory factory, String value) {
      this.kind = 26;
      this.value = value;
   }

   /**
    * Any kind outside 0 to 25 also reaches the default branch, which expects a Long argument.
    */
   public ActionFunction(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      // The whole switch runs inside a catch that rethrows unchanged, which lets the checked
      // IOException from getCanonicalFile in case 14 escape invoke, whose signature declares none.
      try {
         int kind = this.kind;
         // Stays null unless case 1 picks a current id; case 17 returns it as its no-match result.
         String result = null;
         String value = this.value;
         switch (kind) {
            case 0:
               PropertySetters.setPrimaryText((SemanticsPropertyReceiver) arg, value);
               return Unit.INSTANCE;
            case 1:
               {
                  EntryList state = (EntryList) arg;
                  // getClass() here and in later cases acts as a null check: a null argument
                  // throws NullPointerException before any work is done.
                  state.getClass();
                  String current = state.currentId;
                  Iterable entries = state.entries;
                  // Keeps every entry whose id differs from value, in original order; if several
                  // entries share that id, all of them are dropped.
                  ArrayList list = new ArrayList<>();
                  for (Object item : entries) {
                     if (!Intrinsics.areEqual(((Entry) item).id, value)) {
                        list.add(item);
                     }
                  }
                  // Example: entries a, b, c with c ACTIVE and a current; removing a leaves [b, c]
                  // and picks c, with no active entry it picks b, and an empty remainder gives
                  // null. When the removed id was not current, the current id is kept as is.
                  if (Intrinsics.areEqual(current, value)) {
                     // The removed entry was current: prefer an active entry, else any remaining one.
                     Entry active = null;
                     for (Object item : list) {
                        if (((Entry) item).status == EntryStatus.ACTIVE) {
                           active = (Entry) item;
                           break;
                        }
                     }
                     // An active entry whose id is null also falls through to the first remaining
                     // entry.
                     if (active == null || (current = active.id) == null) {
                        Entry fallback = (Entry) CollectionsKt.firstOrNull(list);
                        if (fallback != null) {
                           result = fallback.id;
                        }
                     } else {
                        result = current;
                     }
                  } else {
                     result = current;
                  }
                  return EntryList.copy(state, list, result, 103);
               }
            case 2:
               {
                  ((ActionScope) arg).getClass();
                  return Unit.INSTANCE;
               }
            case 3:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setLevel(receiver, 1);
                  PropertySetters.setPrimaryText(receiver, value);
                  return Unit.INSTANCE;
               }
            case 4:
               {
                  FilterState filter = (FilterState) arg;
                  filter.getClass();
                  Iterable items = filter.items();
                  ArrayList list = new ArrayList<>();
                  for (Object item : items) {
                     // Reads each item's id through ItemFieldKeys.idField and drops the items
                     // equal to value; the rest keep their order.
                     if (!Intrinsics.areEqual(ItemFields.read(ItemFieldKeys.idField, (Item) item), value)) {
                        list.add(item);
                     }
                  }
                  return filter.withItems(list);
               }
            case 5:
               {
                  FilterState filter = (FilterState) arg;
                  filter.getClass();
                  // Adds value to the key set; if value is already present, the resulting set has
                  // the same members.
                  return filter.withKeys(SetsKt.plus(filter.keys(), value));
               }
            case 6:
               PropertySetters.setSecondaryText((SemanticsPropertyReceiver) arg, value);
               return Unit.INSTANCE;
            case 7:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setPrimaryText(receiver, value);
                  PropertySetters.setAmount(receiver, 0.0F);
                  return Unit.INSTANCE;
               }
            case 8:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  // A blank or empty value leaves the property unset, unlike case 20, which writes
                  // the same key with no such check.
                  if (!StringsKt.isBlank(value)) {
                     PropertyRef[] properties = PropertySetters.properties;
                     receiver.set(PropertyKeys.stringKey, value);
                  }
                  return Unit.INSTANCE;
               }
            case 9:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setLevel(receiver, 0);
                  PropertySetters.setSecondaryText(receiver, value);
                  return Unit.INSTANCE;
               }
            case 10:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setRichText(receiver, new RichText(value));
                  PropertySetters.setKind(receiver, 0);
                  return Unit.INSTANCE;
               }
            case 11:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setRichText(receiver, new RichText(value));
                  PropertySetters.setKind(receiver, 0);
                  return Unit.INSTANCE;
               }
            case 12:
               PropertySetters.setPrimaryText((SemanticsPropertyReceiver) arg, value);
               return Unit.INSTANCE;
            case 13:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setLevel(receiver, 0);
                  PropertySetters.setSecondaryText(receiver, value);
                  return Unit.INSTANCE;
               }
            case 14:
               {
                  File file = (File) arg;
                  // Resolves value against the directory arg and canonicalizes the result, so dot
                  // segments and symlinks collapse: arg /data/files with value a/../b gives
                  // /data/files/b. The pair keeps the base directory next to the resolved file.
                  File canonicalFile = new File(file, value).getCanonicalFile();
                  return new Pair<>(file, canonicalFile);
               }
            case 15:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setSecondaryText(receiver, value);
                  PropertySetters.setKind(receiver, 5);
                  return Unit.INSTANCE;
               }
            case 16:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setSecondaryText(receiver, value);
                  PropertySetters.setKind(receiver, 5);
                  return Unit.INSTANCE;
               }
            case 17:
               {
                  // Returns the decoded value of a "key=value" pair whose decoded key matches.
                  String pair = (String) arg;
                  pair.getClass();
                  // Splits at the first '=' only: k=a=b gives key k and encoded a=b; text with no
                  // '=' is all key with an empty value.
                  int separator = StringsKt.indexOf(pair, '=', 0, false);
                  String key = separator >= 0 ? pair.substring(0, separator) : pair;
                  String encoded = separator >= 0 ? pair.substring(separator + 1) : "";
                  // Both halves are percent-decoded before comparing, so name%20x=J%20D matches
                  // value "name x" and returns "J D"; a mismatch returns null.
                  return Intrinsics.areEqual(Uri.decode(key), value) ? Uri.decode(encoded) : result;
               }
            case 18:
               {
                  NamedValue entry = (NamedValue) arg;
                  TypeDescriptor.Parametrized descriptor = SQLiteModule.e;
                  entry.getClass();
                  // Exact, case-sensitive match on the entry name; a null name throws
                  // NullPointerException.
                  return entry.name.equals(value);
               }
            case 19:
               PropertySetters.setSecondaryText((SemanticsPropertyReceiver) arg, value);
               return Unit.INSTANCE;
            case 20:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertyRef[] properties = PropertySetters.properties;
                  receiver.set(PropertyKeys.stringKey, value);
                  return Unit.INSTANCE;
               }
            case 21:
               PropertySetters.setSecondaryText((SemanticsPropertyReceiver) arg, value);
               return Unit.INSTANCE;
            case 22:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.mark(receiver);
                  PropertySetters.setSecondaryText(receiver, value);
                  return Unit.INSTANCE;
               }
            case 23:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setKind(receiver, 3);
                  PropertySetters.setSecondaryText(receiver, value);
                  return Unit.INSTANCE;
               }
            case 24:
               PropertySetters.setSecondaryText((SemanticsPropertyReceiver) arg, value);
               return Unit.INSTANCE;
            case 25:
               {
                  SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                  PropertySetters.setLevel(receiver, 1);
                  PropertySetters.setPrimaryText(receiver, value);
                  return Unit.INSTANCE;
               }
            default:
               {
                  Long delay = (Long) arg;
                  delay.getClass();
                  // The arg becomes the delay; this.value is the first argument, mode and kind are
                  // fixed to None and Timer, and the last two arguments are null.
                  return TimedEventFactory.create(this.value, EventMode.None, EventKind.Timer, delay, null, null);
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

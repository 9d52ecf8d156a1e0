/*
 * Supplies Kotlin KType values for a fixed set of types, picked by an integer id, so one class
 * acts as thirty separate zero-argument functions. The static block creates one instance for each
 * id from 0 through 29 and publishes each in a named constant. invoke switches on the id and asks
 * Kotlin's Reflection helpers to build the matching type, including generic ones such as a
 * ComposeFunctionHolder of ComposeContent and a Map from String to nullable Object. Several ids
 * produce equal types.
 */
package unnamed;

import expo.modules.kotlin.jni.worklets.Worklet;
import expo.modules.kotlin.views.ComposeFunctionHolder;
import expo.modules.ui.LazyItemsSlotView;
import expo.modules.ui.PlainTooltipView;
import expo.modules.ui.RichTooltipView;
import expo.modules.ui.SnackbarShowOptions;
import expo.modules.ui.colors.MaterialColorsOptions;
import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

public final class KTypeSupplier implements Function0 {
   /**
    * Selects the type that invoke returns. Ids 0 to 28 have their own case, and every other value
    * falls to the default branch.
    */
   public final int id;
   /**
    * Each constant below holds its declaration position as its id, from 0 here up to 29 for
    * WORKLET_TYPE_DEFAULT. Where a name ends in a number, that number equals the id.
    */
   public static final KTypeSupplier LAZY_ITEMS_SLOT_VIEW;
   public static final KTypeSupplier PLAIN_TOOLTIP_VIEW;
   public static final KTypeSupplier RICH_TOOLTIP_VIEW;
   public static final KTypeSupplier MATERIAL_COLORS_OPTIONS;
   public static final KTypeSupplier COMPOSE_CONTENT_HOLDER_4;
   public static final KTypeSupplier INT_TYPE_5;
   public static final KTypeSupplier COMPOSE_CONTENT_HOLDER_6;
   public static final KTypeSupplier INT_TYPE_7;
   public static final KTypeSupplier STRING_OBJECT_MAP_8;
   public static final KTypeSupplier OBSERVABLE_STATE_9;
   public static final KTypeSupplier OBSERVABLE_STATE_10;
   public static final KTypeSupplier STRING_OBJECT_MAP_11;
   public static final KTypeSupplier OBSERVABLE_STATE_12;
   public static final KTypeSupplier WORKLET_CALLBACK_13;
   public static final KTypeSupplier COMPOSE_CONTENT_HOLDER_14;
   public static final KTypeSupplier SNACKBAR_SHOW_OPTIONS;
   public static final KTypeSupplier COMPOSE_CONTENT_HOLDER_16;
   public static final KTypeSupplier STRING_TYPE_17;
   public static final KTypeSupplier COMPOSE_CONTENT_HOLDER_18;
   public static final KTypeSupplier INT_TYPE_19;
   public static final KTypeSupplier INT_TYPE_20;
   public static final KTypeSupplier COMPOSE_CONTENT_HOLDER_21;
   public static final KTypeSupplier STRING_TYPE_22;
   public static final KTypeSupplier COMPOSE_CONTENT_HOLDER_23;
   public static final KTypeSupplier INT_TYPE_24;
   public static final KTypeSupplier INT_TYPE_25;
   public static final KTypeSupplier BOOLEAN_TYPE_26;
   public static final KTypeSupplier WORKLET_TYPE_27;
   public static final KTypeSupplier WORKLET_CALLBACK_TYPE_28;
   /**
    * Id 29 has no case of its own, so it reaches the default branch and returns the same non-null
    * Worklet type as id 27.
    */
   public static final KTypeSupplier WORKLET_TYPE_DEFAULT;

   @Override
   public final Object invoke() {
      // The type is rebuilt through Reflection on every call; nothing is cached here.
      switch (this.id) {
         case 0:
            return Reflection.typeOf(LazyItemsSlotView.class);
         case 1:
            return Reflection.typeOf(PlainTooltipView.class);
         case 2:
            return Reflection.typeOf(RichTooltipView.class);
         case 3:
            // Only ids 3 and 13 return a nullable top-level type. Here it is
            // MaterialColorsOptions? rather than MaterialColorsOptions.
            return Reflection.nullableTypeOf(MaterialColorsOptions.class);
         case 4: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            // Builds ComposeFunctionHolder<ComposeContent> with an invariant projection, so the
            // type argument is exactly ComposeContent with no in or out variance. Ids 4, 6, 14,
            // 16, 18, 21 and 23 all build this same type.
            return Reflection.typeOf(ComposeFunctionHolder.class, KTypeProjection.invariant(Reflection.typeOf(ComposeContent.class)));
         }
         case 5:
            // Integer.TYPE is the primitive int class, which Kotlin reflects as Int. Ids 5, 7, 19,
            // 20, 24 and 25 all return it.
            return Reflection.typeOf(Integer.TYPE);
         case 6: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            return Reflection.typeOf(ComposeFunctionHolder.class, KTypeProjection.invariant(Reflection.typeOf(ComposeContent.class)));
         }
         case 7:
            return Reflection.typeOf(Integer.TYPE);
         case 8: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            // Builds Map<String, Any?> from two invariant projections, a non-null String key and a
            // nullable Object value. Ids 8 and 11 return this type.
            return Reflection.typeOf(Map.class, KTypeProjection.invariant(Reflection.typeOf(String.class)), KTypeProjection.invariant(Reflection.nullableTypeOf(Object.class)));
         }
         case 9:
            // Ids 9, 10 and 12 all return the same non-null ObservableState type.
            return Reflection.typeOf(ObservableState.class);
         case 10:
            return Reflection.typeOf(ObservableState.class);
         case 11: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            return Reflection.typeOf(Map.class, KTypeProjection.invariant(Reflection.typeOf(String.class)), KTypeProjection.invariant(Reflection.nullableTypeOf(Object.class)));
         }
         case 12:
            return Reflection.typeOf(ObservableState.class);
         case 13:
            // Id 13 gives a nullable WorkletCallback, whereas id 28 gives the non-null form.
            return Reflection.nullableTypeOf(WorkletCallback.class);
         case 14: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            return Reflection.typeOf(ComposeFunctionHolder.class, KTypeProjection.invariant(Reflection.typeOf(ComposeContent.class)));
         }
         case 15:
            return Reflection.typeOf(SnackbarShowOptions.class);
         case 16: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            return Reflection.typeOf(ComposeFunctionHolder.class, KTypeProjection.invariant(Reflection.typeOf(ComposeContent.class)));
         }
         case 17:
            // Ids 17 and 22 both return non-null String.
            return Reflection.typeOf(String.class);
         case 18: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            return Reflection.typeOf(ComposeFunctionHolder.class, KTypeProjection.invariant(Reflection.typeOf(ComposeContent.class)));
         }
         case 19:
            return Reflection.typeOf(Integer.TYPE);
         case 20:
            return Reflection.typeOf(Integer.TYPE);
         case 21: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            return Reflection.typeOf(ComposeFunctionHolder.class, KTypeProjection.invariant(Reflection.typeOf(ComposeContent.class)));
         }
         case 22:
            return Reflection.typeOf(String.class);
         case 23: {
            KTypeProjection.Companion typeDefaults = KTypeProjection.Companion;
            return Reflection.typeOf(ComposeFunctionHolder.class, KTypeProjection.invariant(Reflection.typeOf(ComposeContent.class)));
         }
         case 24:
            return Reflection.typeOf(Integer.TYPE);
         case 25:
            return Reflection.typeOf(Integer.TYPE);
         case 26:
            // Id 26 is the only Boolean case. Boolean.TYPE is the primitive boolean class.
            return Reflection.typeOf(Boolean.TYPE);
         case 27:
            return Reflection.typeOf(Worklet.class);
         case 28:
            return Reflection.typeOf(WorkletCallback.class);
         // Any id outside 0 to 28, negative ids included, lands here instead of throwing.
         default:
            return Reflection.typeOf(Worklet.class);
      }
   }

   public KTypeSupplier(int id) {
      this.id = id;
   }

   static {
      // One local is reused for each instance. The order of these pairs fixes which id each
      // constant holds, so reordering them changes what a constant returns.
      KTypeSupplier supplier = new KTypeSupplier(0);
      LAZY_ITEMS_SLOT_VIEW = supplier;
      supplier = new KTypeSupplier(1);
      PLAIN_TOOLTIP_VIEW = supplier;
      supplier = new KTypeSupplier(2);
      RICH_TOOLTIP_VIEW = supplier;
      supplier = new KTypeSupplier(3);
      MATERIAL_COLORS_OPTIONS = supplier;
      supplier = new KTypeSupplier(4);
      COMPOSE_CONTENT_HOLDER_4 = supplier;
      supplier = new KTypeSupplier(5);
      INT_TYPE_5 = supplier;
      supplier = new KTypeSupplier(6);
      COMPOSE_CONTENT_HOLDER_6 = supplier;
      supplier = new KTypeSupplier(7);
      INT_TYPE_7 = supplier;
      supplier = new KTypeSupplier(8);
      STRING_OBJECT_MAP_8 = supplier;
      supplier = new KTypeSupplier(9);
      OBSERVABLE_STATE_9 = supplier;
      supplier = new KTypeSupplier(10);
      OBSERVABLE_STATE_10 = supplier;
      supplier = new KTypeSupplier(11);
      STRING_OBJECT_MAP_11 = supplier;
      supplier = new KTypeSupplier(12);
      OBSERVABLE_STATE_12 = supplier;
      supplier = new KTypeSupplier(13);
      WORKLET_CALLBACK_13 = supplier;
      supplier = new KTypeSupplier(14);
      COMPOSE_CONTENT_HOLDER_14 = supplier;
      supplier = new KTypeSupplier(15);
      SNACKBAR_SHOW_OPTIONS = supplier;
      supplier = new KTypeSupplier(16);
      COMPOSE_CONTENT_HOLDER_16 = supplier;
      supplier = new KTypeSupplier(17);
      STRING_TYPE_17 = supplier;
      supplier = new KTypeSupplier(18);
      COMPOSE_CONTENT_HOLDER_18 = supplier;
      supplier = new KTypeSupplier(19);
      INT_TYPE_19 = supplier;
      supplier = new KTypeSupplier(20);
      INT_TYPE_20 = supplier;
      supplier = new KTypeSupplier(21);
      COMPOSE_CONTENT_HOLDER_21 = supplier;
      supplier = new KTypeSupplier(22);
      STRING_TYPE_22 = supplier;
      supplier = new KTypeSupplier(23);
      COMPOSE_CONTENT_HOLDER_23 = supplier;
      supplier = new KTypeSupplier(24);
      INT_TYPE_24 = supplier;
      supplier = new KTypeSupplier(25);
      INT_TYPE_25 = supplier;
      supplier = new KTypeSupplier(26);
      BOOLEAN_TYPE_26 = supplier;
      supplier = new KTypeSupplier(27);
      WORKLET_TYPE_27 = supplier;
      supplier = new KTypeSupplier(28);
      WORKLET_CALLBACK_TYPE_28 = supplier;
      supplier = new KTypeSupplier(29);
      WORKLET_TYPE_DEFAULT = supplier;
   }
}

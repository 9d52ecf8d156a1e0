/*
 * Builds Kotlin reflection types on demand for Expo module properties and views. Each shared
 * static instance wraps one kind number, and invoke switches on it to build a KType, or for kind
 * 15 a map of quick-action constants. Nothing is cached, so every call builds a new object. Kind
 * 15 reads QuickActionsState only when invoked, so each call reflects the current state. Kinds 0
 * to 28 each have a case, and any other value falls to the default LazyItemsPoolView type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import expo.modules.image.enums.ContentFit;
import expo.modules.image.enums.Priority;
import expo.modules.image.records.CachePolicy;
import expo.modules.image.records.ContentPosition;
import expo.modules.image.records.DecodeFormat;
import expo.modules.image.records.ImageTransition;
import expo.modules.image.records.SourceMap;
import expo.modules.kotlin.sharedobjects.SharedRef;
import expo.modules.kotlin.types.EitherOfThree;
import expo.modules.quickactions.ActionObject;
import expo.modules.ui.HostView;
import expo.modules.ui.LazyColumnView;
import expo.modules.ui.LazyItemsPoolView;
import expo.modules.ui.LazyItemsView;
import expo.modules.ui.LazyRowView;
import expo.modules.ui.RNHostView;
import expo.modules.ui.SlotView;
import expo.modules.ui.SnackbarView;
import expo.modules.ui.icon.IconView;
import expo.modules.ui.image.ImageView;
import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;
import expo.modules.ui.textfield.InnerTextFieldView;
import expo.modules.ui.textfield.PlaceholderView;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;


public final class ExpoTypeProvider implements Function0<Object> {
    /**
     * Each constant is the only shared instance for its kind. Some kinds give equal results, such
     * as 3 and 4 for Boolean, 7 and 8 for ContentFit, and 10 and 12 for Integer, so callers can
     * tell two uses apart by instance while the types match.
     */
    public static final ExpoTypeProvider PRIORITY_TYPE = new ExpoTypeProvider(0);
    public static final ExpoTypeProvider CACHE_POLICY_TYPE = new ExpoTypeProvider(1);
    public static final ExpoTypeProvider STRING_TYPE = new ExpoTypeProvider(2);
    public static final ExpoTypeProvider BOOLEAN_TYPE = new ExpoTypeProvider(3);
    public static final ExpoTypeProvider SECOND_BOOLEAN_TYPE = new ExpoTypeProvider(4);
    public static final ExpoTypeProvider DECODE_FORMAT_TYPE = new ExpoTypeProvider(5);
    public static final ExpoTypeProvider IMAGE_SOURCE_TYPE = new ExpoTypeProvider(6);
    public static final ExpoTypeProvider CONTENT_FIT_TYPE = new ExpoTypeProvider(7);
    public static final ExpoTypeProvider SECOND_CONTENT_FIT_TYPE = new ExpoTypeProvider(8);
    public static final ExpoTypeProvider CONTENT_POSITION_TYPE = new ExpoTypeProvider(9);
    public static final ExpoTypeProvider INTEGER_TYPE = new ExpoTypeProvider(10);
    public static final ExpoTypeProvider TRANSITION_TYPE = new ExpoTypeProvider(11);
    public static final ExpoTypeProvider SECOND_INTEGER_TYPE = new ExpoTypeProvider(12);
    public static final ExpoTypeProvider STRING_MAP_TYPE = new ExpoTypeProvider(13);
    public static final ExpoTypeProvider SOURCE_LIST_TYPE = new ExpoTypeProvider(14);
    /**
     * Unlike its neighbours, this instance yields a map of values, not a KType.
     */
    public static final ExpoTypeProvider QUICK_ACTION_CONSTANTS = new ExpoTypeProvider(15);
    public static final ExpoTypeProvider WORKLET_CALLBACK_TYPE = new ExpoTypeProvider(16);
    public static final ExpoTypeProvider OBSERVABLE_STATE_TYPE = new ExpoTypeProvider(17);
    public static final ExpoTypeProvider HOST_VIEW_TYPE = new ExpoTypeProvider(18);
    public static final ExpoTypeProvider RN_HOST_VIEW_TYPE = new ExpoTypeProvider(19);
    public static final ExpoTypeProvider SLOT_VIEW_TYPE = new ExpoTypeProvider(20);
    public static final ExpoTypeProvider IMAGE_VIEW_TYPE = new ExpoTypeProvider(21);
    public static final ExpoTypeProvider LAZY_ITEMS_VIEW_TYPE = new ExpoTypeProvider(22);
    public static final ExpoTypeProvider SNACKBAR_VIEW_TYPE = new ExpoTypeProvider(23);
    public static final ExpoTypeProvider INNER_TEXT_FIELD_VIEW_TYPE = new ExpoTypeProvider(24);
    public static final ExpoTypeProvider PLACEHOLDER_VIEW_TYPE = new ExpoTypeProvider(25);
    public static final ExpoTypeProvider ICON_VIEW_TYPE = new ExpoTypeProvider(26);
    public static final ExpoTypeProvider LAZY_COLUMN_VIEW_TYPE = new ExpoTypeProvider(27);
    public static final ExpoTypeProvider LAZY_ROW_VIEW_TYPE = new ExpoTypeProvider(28);
    public static final ExpoTypeProvider LAZY_ITEMS_POOL_VIEW_TYPE = new ExpoTypeProvider(29);
    /**
     * Set by the constructor and read only by invoke. A value outside 0 to 28 is not rejected and
     * yields the LazyItemsPoolView type.
     */
    public final int kind;

    public ExpoTypeProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 7 and kinds 16 and up assign this and break to the shared return below. The other
        // kinds return directly, and the result is the same either way.
        Object type;
        switch (this.kind) {
            case 0:
                return Reflection.nullableTypeOf(Priority.class);
            case 1:
                return Reflection.nullableTypeOf(CachePolicy.class);
            case 2:
                return Reflection.nullableTypeOf(String.class);
            case 3:
                return Reflection.nullableTypeOf(Boolean.class);
            case 4:
                return Reflection.nullableTypeOf(Boolean.class);
            case 5:
                return Reflection.nullableTypeOf(DecodeFormat.class);
            case 6:
                KTypeProjection.Companion projectionFactory = KTypeProjection.Companion;
                KTypeProjection[] typeArguments = {KTypeProjection.Companion.invariant(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(SourceMap.class)))), KTypeProjection.Companion.invariant(Reflection.typeOf(SharedRef.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Drawable.class)))), KTypeProjection.Companion.invariant(Reflection.typeOf(SharedRef.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Bitmap.class))))};
                // Yields a nullable EitherOfThree whose three invariant arguments are
                // List<SourceMap>, SharedRef<Drawable> and SharedRef<Bitmap>, in that order. Only
                // the outer type is nullable; none of the arguments are.
                return Reflection.nullableTypeOf(EitherOfThree.class, typeArguments);
            case 7:
                type = Reflection.nullableTypeOf(ContentFit.class);
                break;
            case 8:
                return Reflection.nullableTypeOf(ContentFit.class);
            case 9:
                return Reflection.nullableTypeOf(ContentPosition.class);
            case 10:
                return Reflection.nullableTypeOf(Integer.class);
            case 11:
                return Reflection.nullableTypeOf(ImageTransition.class);
            case 12:
                return Reflection.nullableTypeOf(Integer.class);
            case 13:
                KTypeProjection.Companion projectionFactory2 = KTypeProjection.Companion;
                // Unlike most scalar kinds, this result is a non-null Map<String, String>, with
                // both arguments invariant.
                return Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)));
            case 14:
                KTypeProjection.Companion projectionFactory3 = KTypeProjection.Companion;
                KTypeProjection elementType = KTypeProjection.Companion.invariant(Reflection.typeOf(SourceMap.class));
                // Yields a nullable List<SourceMap> with an invariant, non-null element type.
                return Reflection.nullableTypeOf(List.class, elementType);
            case 15:
                Pair pair = new Pair("maxCount", QuickActionsState.maxCount);
                ActionObject actionObject = QuickActionsState.initialAction;
                // Gives {"maxCount": ..., "initial": ...}. When QuickActionsState.initialAction is
                // null, "initial" maps to null. Otherwise it maps to a nested map of id, title,
                // subtitle, icon and params, read from that action at call time.
                return MapsKt.mapOf(pair, new Pair("initial", actionObject != null ? MapsKt.mapOf(new Pair("id", actionObject.getId()), new Pair("title", actionObject.getTitle()), new Pair("subtitle", actionObject.getSubtitle()), new Pair("icon", actionObject.getIcon()), new Pair("params", actionObject.getParams())) : null));
            case 16:
                // Kinds 16 and up use Reflection.typeOf, while the scalar kinds above use Reflection.nullableTypeOf. A new kind
                // should follow the call used by its neighbours of the same sort.
                type = Reflection.typeOf(WorkletCallback.class);
                break;
            case 17:
                type = Reflection.typeOf(ObservableState.class);
                break;
            case 18:
                type = Reflection.typeOf(HostView.class);
                break;
            case 19:
                type = Reflection.typeOf(RNHostView.class);
                break;
            case 20:
                type = Reflection.typeOf(SlotView.class);
                break;
            case 21:
                type = Reflection.typeOf(ImageView.class);
                break;
            case 22:
                type = Reflection.typeOf(LazyItemsView.class);
                break;
            case 23:
                type = Reflection.typeOf(SnackbarView.class);
                break;
            case 24:
                type = Reflection.typeOf(InnerTextFieldView.class);
                break;
            case 25:
                type = Reflection.typeOf(PlaceholderView.class);
                break;
            case 26:
                type = Reflection.typeOf(IconView.class);
                break;
            case 27:
                type = Reflection.typeOf(LazyColumnView.class);
                break;
            case 28:
                type = Reflection.typeOf(LazyRowView.class);
                break;
            default:
                // Any kind not listed above, 29 included, gets this type.
                type = Reflection.typeOf(LazyItemsPoolView.class);
                break;
        }
        return type;
    }
}

/*
 * Supplies default values for a Function0 slot. invoke switches on the kind fixed at construction
 * and returns one of: a kotlinx.serialization serializer, an initial state holder, a color value,
 * Unit, camera quirk settings, a random UUID, a Boolean or null. The serializers cover enums,
 * including billing enums whose constants carry explicit serial names, and lists of plan, price,
 * feature, statement and entry elements. Nothing is cached here, so branches that call new or
 * randomUUID yield a fresh object on each invoke.
 */
package unnamed;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class DefaultValueProvider implements Function0<Object> {
  /**
   * Chooses the branch of invoke. Any value other than 0 to 28 falls to the default branch, which
   * returns the same statement list serializer as kind 27.
   */
  public final int kind;

  public DefaultValueProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ApiModel.Companion.serializer();
      case 1: {
        // The constants are handed over in declaration order, so the serializer's descriptor lists
        // them in that order under the given serial name.
        CollectFieldKind[] kinds = CollectFieldKind.values();
        return new EnumSerializer<>("com.clerk.ui.signup.collectfield.CollectField", kinds);
      }
      case 2:
        return StateValues.of(Boolean.FALSE);
      case 3:
        return StateValues.of(Boolean.FALSE);
      case 4:
        return StateValues.of(ScreenState.INITIAL);
      case 5:
        return new ColorValue(ColorPacker.pack(1308617531));
      case 6:
        return Unit.INSTANCE;
      case 7:
        return Unit.INSTANCE;
      case 8:
        return Unit.INSTANCE;
      case 9: {
        // Reading the field makes sure the quirk class is initialized.
        BackportedFixQuirk.Companion quirkState = BackportedFixQuirk.Companion;
        return QuirkSettings.withDefaultBehavior();
      }
      case 10:
        return new ArrayListSerializer<>(EntrySerializer.INSTANCE);
      case 11:
        // A new random UUID is produced on every invoke, so the value differs between calls.
        return UUID.randomUUID();
      case 12: {
        // Reading the static field forces ConfigDefaults to be initialized before the branch
        // returns. Kinds 12 and 13 differ only in returning null versus TRUE.
        SharedConfig config = ConfigDefaults.CONFIG;
        return null;
      }
      case 13: {
        SharedConfig config = ConfigDefaults.CONFIG;
        return Boolean.TRUE;
      }
      case 14: {
        // Same pattern for SettingsDefaults: the read initializes the class, then null is
        // returned.
        SharedSettings settings = SettingsDefaults.SETTINGS;
        return null;
      }
      case 15:
        return null;
      case 16:
        // createMarkedEnumSerializer matches constants to serial names and annotation arrays by
        // position, so both arrays need one entry per constant in declaration order. Here the
        // first of the three constants serializes as "percentage" and the last as "unknown".
        return EnumsKt.createMarkedEnumSerializer("com.clerk.api.billing.BillingDiscountEffect", DiscountEffect.values(), new String[]{"percentage", "fixed_amount", "unknown"}, new Annotation[][]{null, null, null});
      case 17:
        return EnumsKt.createMarkedEnumSerializer("com.clerk.api.billing.BillingDiscountRedemptionStatus", DiscountRedemptionStatus.values(), new String[]{"active", "exhausted", "removed", "unknown"}, new Annotation[][]{null, null, null, null});
      case 18:
        return EnumsKt.createMarkedEnumSerializer("com.clerk.api.billing.BillingDiscountSource", DiscountSource.values(), new String[]{"promotion", "manual", "promo_code", "unknown"}, new Annotation[][]{null, null, null, null});
      case 19:
        return EnumsKt.createMarkedEnumSerializer("com.clerk.api.billing.BillingPayerResourceType", PayerResourceType.values(), new String[]{"org", "user", "unknown"}, new Annotation[][]{null, null, null});
      case 20:
        return EnumsKt.createMarkedEnumSerializer("com.clerk.api.billing.BillingPaymentChargeType", PaymentChargeType.values(), new String[]{"checkout", "recurring", "price_transition", "unknown"}, new Annotation[][]{null, null, null, null});
      case 21:
        return EnumsKt.createMarkedEnumSerializer("com.clerk.api.billing.BillingPaymentMethodStatus", PaymentMethodStatus.values(), new String[]{"active", "expired", "disconnected", "unknown"}, new Annotation[][]{null, null, null, null});
      case 22:
        return EnumsKt.createMarkedEnumSerializer("com.clerk.api.billing.BillingPaymentStatus", PaymentStatus.values(), new String[]{"pending", "paid", "failed", "unknown"}, new Annotation[][]{null, null, null, null});
      case 23:
        return new ArrayListSerializer<>(PlanSerializer.INSTANCE);
      case 24:
        return new ArrayListSerializer<>(PriceSerializer.INSTANCE);
      case 25:
        return new ArrayListSerializer<>(PlanSerializer.INSTANCE);
      case 26:
        return new ArrayListSerializer<>(FeatureSerializer.INSTANCE);
      case 27:
        return new ArrayListSerializer<>(StatementSerializer.INSTANCE);
      case 28:
        return new ArrayListSerializer<>(StatementGroupSerializer.INSTANCE);
      default:
        return new ArrayListSerializer<>(StatementSerializer.INSTANCE);
    }
  }
}

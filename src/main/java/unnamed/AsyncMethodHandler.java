/*
 * Handles asynchronous module calls. One class serves several calls, picked by the integer type
 * set at construction, and invoke receives the call's argument array and a Promise. Each branch
 * casts its arguments by position and checks a guard, either ClientModule.isReady or the
 * environment state. It then settles the promise at once or launches a coroutine on the module's
 * scope, which is left to settle the promise. Branch 7 and the default both end in
 * ClientModule.configure and differ only in where the bearer token and proxy URL come from.
 */
package unnamed;

import expo.modules.clerk.ConfigureOptions;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsyncMethodHandler implements Function2 {
    /**
     * Branch selector for invoke: 0 to 7 have their own cases, and any other value takes the
     * default, which expects a ConfigureOptions at index 1.
     */
    public final int type;
    /**
     * Every branch either launches on this module's scope or passes the module to configure.
     */
    public final ClientModule module;

    public AsyncMethodHandler(ClientModule clientModule, int i) {
        this.type = i;
        this.module = clientModule;
    }

    /**
     * invoke casts its first argument to Object[] and its second to Promise, so a mismatched call
     * throws ClassCastException. It always returns Unit, and results reach the caller only through
     * the promise.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object objArr, Object obj) {
        int i = this.type;
        ClientModule clientModule = this.module;
        switch (i) {
            case 0:
                Object[] objArr2 = (Object[]) objArr;
                Promise promise = (Promise) obj;
                // getClass serves as a null check: a null argument array or promise throws
                // NullPointerException before any work.
                objArr2.getClass();
                promise.getClass();
                // The action is launched only when isReady returns true for this promise;
                // otherwise the branch does nothing more here.
                if (ClientModule.isReady(promise)) {
                    Coroutines.launch(clientModule.scope, null, null, new ShowSnackbarLambda(promise, clientModule, null, 27), 3);
                }
                return Unit.INSTANCE;
            case 1:
                Object[] values = (Object[]) objArr;
                Promise promise2 = (Promise) obj;
                values.getClass();
                promise2.getClass();
                // Positions 0 and 1 are strings and positions 2 and 3 are booleans. An array
                // shorter than four throws ArrayIndexOutOfBoundsException, and a null boolean
                // throws on unboxing.
                Object value = values[0];
                Object value2 = values[1];
                Object value3 = values[2];
                boolean value4 = (Boolean) values[3];
                boolean flag = (Boolean) value3;
                String text = (String) value2;
                String text2 = (String) value;
                // This branch gates on the environment state rather than isReady: when the state
                // is false, the promise resolves with null and no sync starts.
                if (!(Boolean) Providers.environment.state.getValue()) {
                    promise2.resolve((Object) null);
                } else {
                    ClientModule clientModule2 = this.module;
                    // ClientStateSync takes the arguments reordered: index 3, index 0, the
                    // promise, index 2, then index 1.
                    Coroutines.launch(clientModule2.scope, null, null, new ClientStateSync(clientModule2, value4, text2, promise2, flag, text, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                Object[] values2 = (Object[]) objArr;
                Promise promise3 = (Promise) obj;
                values2.getClass();
                promise3.getClass();
                Object value5 = values2[0];
                String value6 = (String) values2[1];
                String text3 = (String) value5;
                Map asMap = null;
                // An unavailable environment resolves the promise with isAvailable false and
                // unavailableReason environment_unavailable instead of rejecting. Otherwise map
                // stays null, and the availability check runs in a coroutine with index 0, index 1
                // and the promise.
                if (!(Boolean) Providers.environment.state.getValue()) {
                    asMap = MapsKt.mapOf(new Pair[]{new Pair("isAvailable", Boolean.FALSE), new Pair("unavailableReason", "environment_unavailable")});
                }
                Map map = asMap;
                if (map != null) {
                    promise3.resolveWith(map);
                } else {
                    ClientModule clientModule3 = this.module;
                    Coroutines.launch(clientModule3.scope, null, null, new CheckAvailability(text3, value6, promise3, clientModule3, null), 3);
                }
                return Unit.INSTANCE;
            case 3:
                Object[] objArr3 = (Object[]) objArr;
                Promise promise4 = (Promise) obj;
                objArr3.getClass();
                promise4.getClass();
                Object obj2 = objArr3[0];
                Object value7 = objArr3[1];
                Object obj3 = objArr3[2];
                // Four strings: indexes 0 to 2 go to BiometryAction in order, and index 3 names
                // the policy.
                String value8 = (String) objArr3[3];
                String str = (String) obj3;
                String str2 = (String) value7;
                String str3 = (String) obj2;
                if (ClientModule.isReady(promise4)) {
                    value8.getClass();
                    BiometryPolicy biometryPolicy = null;
                    // The string is matched by hashCode and then equals, so only the exact names
                    // biometry_current_set, biometry_any and biometry_or_device_passcode map to a
                    // policy. For example, biometry_any gives BIOMETRY_ANY, and any other text
                    // leaves null.
                    switch (value8.hashCode()) {
                        case -1612912776:
                            if (value8.equals("biometry_current_set")) {
                                biometryPolicy = BiometryPolicy.BIOMETRY_CURRENT_SET;
                                break;
                            }
                            break;
                        case -833505080:
                            if (value8.equals("biometry_any")) {
                                biometryPolicy = BiometryPolicy.BIOMETRY_ANY;
                                break;
                            }
                            break;
                        case 1654022287:
                            if (value8.equals("biometry_or_device_passcode")) {
                                biometryPolicy = BiometryPolicy.BIOMETRY_OR_DEVICE_PASSCODE;
                                break;
                            }
                            break;
                    }
                    // An unknown policy rejects with code invalid_trusted_device_policy and the
                    // given text, and no coroutine starts.
                    if (biometryPolicy == null) {
                        promise4.reject("invalid_trusted_device_policy", "Invalid biometric-credential policy: " + value8, null);
                    } else {
                        ClientModule clientModule4 = this.module;
                        Coroutines.launch(clientModule4.scope, null, null, new BiometryAction(clientModule4, promise4, str3, str2, biometryPolicy, str, null, 3), 3);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Object[] values3 = (Object[]) objArr;
                Promise promise5 = (Promise) obj;
                values3.getClass();
                promise5.getClass();
                // Index 0 is the only argument read; any further entries are ignored.
                String value9 = (String) values3[0];
                if (ClientModule.isReady(promise5)) {
                    ClientModule clientModule5 = this.module;
                    Coroutines.launch(clientModule5.scope, null, null, new RemoveDeviceAction(value9, promise5, clientModule5, null, 29), 3);
                }
                return Unit.INSTANCE;
            case 5:
                Object[] values4 = (Object[]) objArr;
                Promise promise6 = (Promise) obj;
                values4.getClass();
                promise6.getClass();
                // Three strings at indexes 0 to 2, passed to ReverifyAction in that order after
                // the module and promise.
                Object value10 = values4[0];
                Object value11 = values4[1];
                String value12 = (String) values4[2];
                String text4 = (String) value11;
                String text5 = (String) value10;
                if (ClientModule.isReady(promise6)) {
                    ClientModule clientModule6 = this.module;
                    Coroutines.launch(clientModule6.scope, null, null, new ReverifyAction(clientModule6, promise6, text5, text4, value12, null, 2), 3);
                }
                return Unit.INSTANCE;
            case 6:
                Object[] values5 = (Object[]) objArr;
                Promise promise7 = (Promise) obj;
                values5.getClass();
                promise7.getClass();
                Object value13 = values5[0];
                Object value14 = values5[1];
                String value15 = (String) values5[2];
                // Index 1 names the reverification level; index 0 and index 2 go to BiometryAction
                // around it.
                String levelName = (String) value14;
                String text6 = (String) value13;
                if (ClientModule.isReady(promise7)) {
                    levelName.getClass();
                    ReverificationLevel reverificationLevel = null;
                    // Only the exact names multi_factor, first_factor and second_factor map to
                    // their levels. Anything else, such as MULTI_FACTOR in capitals, leaves null
                    // and rejects with invalid_reverification_level.
                    switch (levelName.hashCode()) {
                        case -2121892075:
                            if (levelName.equals("multi_factor")) {
                                reverificationLevel = ReverificationLevel.MULTI_FACTOR;
                                break;
                            }
                            break;
                        case -317473346:
                            if (levelName.equals("first_factor")) {
                                reverificationLevel = ReverificationLevel.FIRST_FACTOR;
                                break;
                            }
                            break;
                        case 1285326714:
                            if (levelName.equals("second_factor")) {
                                reverificationLevel = ReverificationLevel.SECOND_FACTOR;
                                break;
                            }
                            break;
                    }
                    if (reverificationLevel == null) {
                        promise7.reject("invalid_reverification_level", "Invalid biometric reverification level: " + levelName, null);
                    } else {
                        ClientModule clientModule7 = this.module;
                        Coroutines.launch(clientModule7.scope, null, null, new BiometryAction(promise7, clientModule7, reverificationLevel, text6, value15, null, 4), 3);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Object[] values6 = (Object[]) objArr;
                Promise promise8 = (Promise) obj;
                values6.getClass();
                promise8.getClass();
                Object value16 = values6[0];
                String token = (String) values6[1];
                // Configure runs directly, with no readiness or environment check: it gets index
                // 0, the token at index 1, and null for the proxy URL.
                ClientModule.configure(clientModule, (String) value16, token, null, promise8);
                return Unit.INSTANCE;
            default:
                Object[] values7 = (Object[]) objArr;
                Promise promise9 = (Promise) obj;
                values7.getClass();
                promise9.getClass();
                Object value17 = values7[0];
                ConfigureOptions config = (ConfigureOptions) values7[1];
                // The default branch reads the bearer token and proxy URL from the
                // ConfigureOptions at index 1; a null options object throws NullPointerException
                // at getBearerToken.
                ClientModule.configure(clientModule, (String) value17, config.getBearerToken(), config.getProxyUrl(), promise9);
                return Unit.INSTANCE;
        }
    }
}

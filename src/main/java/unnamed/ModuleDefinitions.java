/*
 * Holds two static helpers. defineFunctions fills a module context: it records the event name,
 * adds start- and stop-observing records sharing one target, and maps four activity and module
 * lifecycle events to handlers built from onError. It then registers setUpdateInterval and
 * isAvailableAsync in the functions map. createCredential turns a credential type string and its
 * Bundle into a typed credential, checking the data that public key and digital credentials need,
 * and falls back to a generic credential when the type is unknown or the data fails those checks.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONObject;

public abstract class ModuleDefinitions {
   public static final void defineFunctions(ModuleContext context, AvailabilitySource source, int contributionIndex, String prefix, EventModule module, Function0 onError) {
      Map functions = context.functions;
      context.eventNames.add(prefix);
      // The final argument selects the callback's behavior: 0 here for start observing and 1 below
      // for stop. Both share module and onError.
      ObservingCallback startCallback = new ObservingCallback(module, onError, 0);
      ObservingType startType = ObservingType.StartObserving;
      ObservingTarget target = ObservingTarget.DEFAULT;
      ObservingRecord startRecord = new ObservingRecord(startType, target, startCallback);
      ArrayList listeners = context.lifecycleListeners;
      listeners.add(startRecord);
      ObservingCallback stopCallback = new ObservingCallback(module, onError, 1);
      ObservingType stopType = ObservingType.StopObserving;
      listeners.add(new ObservingRecord(stopType, target, stopCallback));
      Map eventHandlers = context.eventHandlers;
      // Handler codes 4, 3, 2 and 5 pair with foreground, background, activity destroy and module
      // destroy. Each event is its own map key, so a later put under the same event would replace
      // the earlier subscription.
      ActivityHandler foregroundHandler = new ActivityHandler(onError, 4);
      ActivityEvent foreground = ActivityEvent.ACTIVITY_ENTERS_FOREGROUND;
      eventHandlers.put(foreground, new EventSubscription(foreground, foregroundHandler));
      ActivityHandler backgroundHandler = new ActivityHandler(onError, 3);
      ActivityEvent background = ActivityEvent.ACTIVITY_ENTERS_BACKGROUND;
      eventHandlers.put(background, new EventSubscription(background, backgroundHandler));
      ActivityHandler destroysHandler = new ActivityHandler(onError, 2);
      ActivityEvent destroys = ActivityEvent.ACTIVITY_DESTROYS;
      eventHandlers.put(destroys, new EventSubscription(destroys, destroysHandler));
      ActivityHandler moduleDestroyHandler = new ActivityHandler(onError, 5);
      ActivityEvent moduleDestroy = ActivityEvent.MODULE_DESTROY;
      eventHandlers.put(moduleDestroy, new EventSubscription(moduleDestroy, moduleDestroyHandler));
      // Integer.class and Promise.class are different classes, so isPromise is false and the
      // branch taking one int argument is the one that runs.
      boolean isPromise = Integer.class.equals(Promise.class);
      Class<Float> floatType = float.class;
      Class<Double> doubleType = double.class;
      Class<Boolean> booleanType = boolean.class;
      Class<Integer> intType = int.class;
      SimpleFunction setUpdateInterval;
      if (isPromise) {
         ArgumentType[] noArguments = new ArgumentType[0];
         PromiseBody body = new PromiseBody(9, onError);
         setUpdateInterval = new SimpleFunction("setUpdateInterval", noArguments, body, 0);
      } else {
         TypeRegistry registry = context.registry;
         Map cache = ArgumentTypes.CACHE;
         KClass integerClass = Reflection.getOrCreateKotlinClass(Integer.class);
         Boolean nullable = Boolean.FALSE;
         Pair pair = new Pair<>(integerClass, nullable);
         // The cache is keyed by the pair of Kotlin class Int and non-nullable. On a miss, the
         // argument type is built in this block.
         ArgumentType argumentType = (ArgumentType) ArgumentTypes.CACHE.get(pair);
         if (argumentType == null) {
            Object resolved;
            // Any throw from resolving the int descriptor is captured as a FailureResult instead
            // of propagating.
            try {
               TypeReference reference = TypeResolvers.resolve(TypeDescriptors.INT);
               TypeSource typeSource = TypeSource.RUNTIME;
               resolved = new ResolvedType(reference, typeSource);
            } catch (Throwable e) {
               resolved = new FailureResult(e);
            }
            // A FailureResult becomes null, which sends the next step to the Reflection-built int
            // type instead.
            ResolvedType resolvedType = (ResolvedType) (resolved instanceof FailureResult ? null : resolved);
            ResolvedType type = resolvedType == null ? ResolvedTypes.of(Reflection.typeOf(intType)) : resolvedType;
            argumentType = new ArgumentType(type, registry);
         }
         ArgumentType[] arguments = {argumentType};
         IntervalBody body = new IntervalBody(6, onError);
         // Unit is none of int, boolean, double, float or String, so every test fails and the
         // chain ends at the SimpleFunction with code 1.
         setUpdateInterval = Unit.class.equals(intType) ? new TypedFunction("setUpdateInterval", arguments, body, false, 3)
               : Unit.class.equals(booleanType) ? new TypedFunction("setUpdateInterval", arguments, body, false, 0)
               : Unit.class.equals(doubleType) ? new TypedFunction("setUpdateInterval", arguments, body, false, 1)
               : Unit.class.equals(floatType) ? new TypedFunction("setUpdateInterval", arguments, body, false, 2)
               : Unit.class.equals(String.class) ? new TypedFunction("setUpdateInterval", arguments, body, false, 4)
               : new SimpleFunction("setUpdateInterval", arguments, body, 1);
      }
      functions.put("setUpdateInterval", setUpdateInterval);
      ArgumentType[] noArguments = new ArgumentType[0];
      BooleanBody availabilityBody = new BooleanBody(source, contributionIndex);
      SimpleFunction isAvailableAsync;
      // Boolean.class is the boxed class, unequal to each primitive class and to String, so
      // isAvailableAsync always becomes the SimpleFunction with code 1.
      if (Boolean.class.equals(intType)) {
         isAvailableAsync = new TypedFunction("isAvailableAsync", noArguments, availabilityBody, false, 3);
      } else {
         isAvailableAsync = Boolean.class.equals(booleanType) ? new TypedFunction("isAvailableAsync", noArguments, availabilityBody, false, 0)
               : Boolean.class.equals(doubleType) ? new TypedFunction("isAvailableAsync", noArguments, availabilityBody, false, 1)
               : Boolean.class.equals(floatType) ? new TypedFunction("isAvailableAsync", noArguments, availabilityBody, false, 2)
               : Boolean.class.equals(String.class) ? new TypedFunction("isAvailableAsync", noArguments, availabilityBody, false, 4)
               : new SimpleFunction("isAvailableAsync", noArguments, availabilityBody, 1);
      }
      functions.put("isAvailableAsync", isAvailableAsync);
   }

   /**
    * A null type throws NullPointerException at the first comparison. Any NoCredentialException
    * raised inside, including the one for an unknown type, drops to a generic TypedCredential.
    * That credential is returned only when the type is non-empty, and an empty type is logged and
    * yields null.
    */
   public static Credential createCredential(String type, Bundle data) {
      try {
         if (type.equals("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL")) {
            try {
               String registrationResponseJson = data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON");
               // A missing registration response, or a null data Bundle, throws here. The catch
               // converts that into NoCredentialException, and so into the generic fallback.
               return new PublicKeyCredential(Objects.requireNonNull(registrationResponseJson), data);
            } catch (Exception e) {
               throw new NoCredentialException();
            }
         } else if (type.equals("android.credentials.TYPE_PASSWORD_CREDENTIAL")) {
            return new TypedCredential("android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
         } else if (type.equals("androidx.credentials.TYPE_DIGITAL_CREDENTIAL")) {
            try {
               String responseJson = data.getString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON");
               Objects.requireNonNull(responseJson);
               // Only the response JSON is copied into the new Bundle, so no other entry of data
               // reaches the digital credential.
               Bundle bundleWithResponseJson = new Bundle();
               bundleWithResponseJson.putString("androidx.credentials.BUNDLE_KEY_RESPONSE_JSON", responseJson);
               TypedCredential credential = new TypedCredential("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", bundleWithResponseJson);
               // An empty string, or text that JSONObject cannot parse, reaches the
               // IllegalArgumentException, which the outer catch turns into the fallback. For
               // example, "{}" passes, while "[]" fails because it is not an object.
               if (responseJson.length() != 0) {
                  try {
                     new JSONObject(responseJson);
                     return credential;
                  } catch (Exception e) {
                  }
               }
               throw new IllegalArgumentException("responseJson must not be empty, and must be a valid JSON");
            } catch (Exception e) {
               throw new NoCredentialException();
            }
         }
         // Any other type string also ends in the generic fallback. For example, type "x" returns
         // a TypedCredential of "x" with the original data.
         throw new NoCredentialException();
      } catch (NoCredentialException e) {
         // Unknown or malformed data falls back to a generic credential below.
      }

      TypedCredential credential = new TypedCredential(type, data);
      if (type.length() > 0) {
         return credential;
      }
      Logger.log("type should not be empty");
      return null;
   }
}

/*
 * Encodes and decodes an ExternalAccountRequest as a four-field structure: strategy, redirect_url,
 * oidc_prompt and oidc_login_hint. Encoding always writes the strategy and skips the other fields
 * when they equal their defaults, unless the format asks for defaults. Decoding accepts fields in
 * any order, sets a bit for each one read and passes the mask to the ExternalAccountRequest
 * constructor. A single static descriptor serves both directions and getDescriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateExternalAccountParamsSerializer implements GeneratedSerializer<ExternalAccountRequest> {
    public static final CreateExternalAccountParamsSerializer INSTANCE = new CreateExternalAccountParamsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The index order of these four elements must match the indices used in serialize,
        // deserialize and childSerializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.clerk.api.user.User.CreateExternalAccountParams", INSTANCE, 4);
        // The false flag makes strategy the only required element; the other three are optional.
        generatedDescriptor.addElement("strategy", false);
        generatedDescriptor.addElement("redirect_url", true);
        generatedDescriptor.addElement("oidc_prompt", true);
        generatedDescriptor.addElement("oidc_login_hint", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ExternalAccountRequest params) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor2);
        StrategySerializer strategySerializer = StrategySerializer.INSTANCE;
        OAuthProvider strategy = params.provider;
        String oidcLoginHint = params.oidcLoginHint;
        String oidcPrompt = params.oidcPrompt;
        String redirectUrl = params.redirectUrl;
        // Element 0 is written unconditionally with StrategySerializer.
        structure.encodeSerializableElement(descriptor2, 0, strategySerializer, strategy);
        // The redirect URL is only written when it differs from the default callback.
        if (structure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(redirectUrl, "clerk://" + AppInfo.applicationId + ".callback")) {
            // The default it is compared against is rebuilt from AppInfo.applicationId plus a
            // fixed scheme and a .callback suffix on each call.
            structure.encodeStringElement(descriptor2, 1, redirectUrl);
        }
        // Null is the prompt's default, so a null prompt is skipped unless the format wants
        // defaults, and a non-null one goes through the plain string serializer in its nullable
        // slot.
        if (structure.shouldEncodeElementDefault(descriptor2, 2) || oidcPrompt != null) {
            structure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, oidcPrompt);
        }
        // Same rule as the prompt: the login hint is skipped when null.
        if (structure.shouldEncodeElementDefault(descriptor2, 3) || oidcLoginHint != null) {
            structure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, oidcLoginHint);
        }
        structure.endStructure(descriptor2);
    }

    @Override
    public final ExternalAccountRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor2);
        // All values start null and seen starts at 0, so a field that never arrives stays null and
        // its bit stays clear for the constructor.
        boolean reading = true;
        int seen = 0;
        OAuthProvider strategy = null;
        String redirectUrl = null;
        String oidcPrompt = null;
        String oidcLoginHint = null;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            int index = structure.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed back in case the key repeats. Bits 1, 2, 4 and 8
                // mark indices 0 to 3, so reading only strategy and oidc_prompt gives seen = 5.
                strategy = (OAuthProvider) structure.decodeSerializableElement(descriptor2, 0, StrategySerializer.INSTANCE, strategy);
                seen |= 1;
            } else if (index == 1) {
                redirectUrl = structure.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else if (index == 2) {
                oidcPrompt = (String) structure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, oidcPrompt);
                seen |= 4;
            } else if (index == 3) {
                oidcLoginHint = (String) structure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, oidcLoginHint);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor2);
        return new ExternalAccountRequest(seen, strategy, redirectUrl, oidcPrompt, oidcLoginHint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // One serializer per element in descriptor order: the two OIDC fields use the nullable
        // wrapper, and redirect_url uses the plain non-null string serializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer<?> promptSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer<?> loginHintSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer<?>[]{StrategySerializer.INSTANCE, stringSerializer, promptSerializer, loginHintSerializer};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}

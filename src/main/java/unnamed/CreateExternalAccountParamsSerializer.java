package unnamed;

public final class CreateExternalAccountParamsSerializer implements ClassSerializer {
    public static final CreateExternalAccountParamsSerializer INSTANCE = new CreateExternalAccountParamsSerializer();
    private static final StructureDescriptor descriptor;

    static {
        // There are four elements, matching indices 0 to 3 below. Only strategy is marked
        // required; the other three are optional.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.clerk.api.user.User.CreateExternalAccountParams", INSTANCE, 4);
        generatedDescriptor.addElement("strategy", false);
        generatedDescriptor.addElement("redirect_url", true);
        generatedDescriptor.addElement("oidc_prompt", true);
        generatedDescriptor.addElement("oidc_login_hint", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateExternalAccountParams params = (CreateExternalAccountParams) value;
        StructureDescriptor descriptor2 = descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor2);
        StrategySerializer strategySerializer = StrategySerializer.INSTANCE;
        ExternalStrategy strategy = params.strategy;
        String oidcLoginHint = params.oidcLoginHint;
        String oidcPrompt = params.oidcPrompt;
        String redirectUrl = params.redirectUrl;
        structure.encodeSerializable(descriptor2, 0, strategySerializer, strategy);
        // The redirect URL is only written when it differs from the default callback.
        if (structure.shouldEncodeElementDefault(descriptor2) || !ObjectsUtils.areEqual(redirectUrl, "clerk://" + AppInfo.applicationId + ".callback")) {
            structure.encodeString(descriptor2, 1, redirectUrl);
        }
        // A null prompt or login hint is left out rather than written as null, unless defaults are
        // encoded.
        if (structure.shouldEncodeElementDefault(descriptor2) || oidcPrompt != null) {
            structure.encodeNullable(descriptor2, 2, StringValueSerializer.INSTANCE, oidcPrompt);
        }
        if (structure.shouldEncodeElementDefault(descriptor2) || oidcLoginHint != null) {
            structure.encodeNullable(descriptor2, 3, StringValueSerializer.INSTANCE, oidcLoginHint);
        }
        structure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StructureDescriptor descriptor2 = descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bits record which elements arrived: 1 strategy, 2 redirect URL, 4 prompt, 8 login hint.
        // This lets the constructor tell an absent element from one decoded as null.
        int seen = 0;
        ExternalStrategy strategy = null;
        String redirectUrl = null;
        String oidcPrompt = null;
        String oidcLoginHint = null;
        while (reading) {
            int index = structure.decodeElementIndex(descriptor2);
            // -1 ends the structure. Elements may arrive in any order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                strategy = (ExternalStrategy) structure.decodeSerializable(descriptor2, 0, StrategySerializer.INSTANCE, strategy);
                seen |= 1;
            } else if (index == 1) {
                redirectUrl = structure.decodeString(descriptor2, 1);
                seen |= 2;
            } else if (index == 2) {
                oidcPrompt = (String) structure.decodeNullable(descriptor2, 2, StringValueSerializer.INSTANCE, oidcPrompt);
                seen |= 4;
            } else if (index == 3) {
                oidcLoginHint = (String) structure.decodeNullable(descriptor2, 3, StringValueSerializer.INSTANCE, oidcLoginHint);
                seen |= 8;
            } else {
                // An unrecognised index is reported, and no object is built.
                UnknownFieldErrors.unknownIndex(index);
                return null;
            }
        }
        structure.endStructure(descriptor2);
        return new CreateExternalAccountParams(seen, strategy, redirectUrl, oidcPrompt, oidcLoginHint);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order must match element indices 0 to 3. Prompt and login hint are nullable;
        // redirect URL is not.
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        ValueSerializer promptSerializer = Serializers.nullable(stringSerializer);
        ValueSerializer loginHintSerializer = Serializers.nullable(stringSerializer);
        return new ValueSerializer[]{StrategySerializer.INSTANCE, stringSerializer, promptSerializer, loginHintSerializer};
    }
}

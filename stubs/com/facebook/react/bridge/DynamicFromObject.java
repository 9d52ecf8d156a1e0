// Stand-in for React Native: a Dynamic over a plain Java value, as the host passes props.
package com.facebook.react.bridge;

public final class DynamicFromObject implements Dynamic {
    private final Object value;

    public DynamicFromObject(Object value) {
        this.value = value;
    }

    @Override
    public boolean isNull() {
        return value == null;
    }

    @Override
    public Object asObject() {
        return value;
    }
}

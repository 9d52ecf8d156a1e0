// Stand-in for React Native's default components registry: registers the core components.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

import java.util.Arrays;

public final class DefaultComponentsRegistry {
    public static void register(ComponentFactory componentFactory) {
        componentFactory.components.addAll(Arrays.asList("View", "Text", "Image", "ScrollView"));
    }
}

// Stand-in for React Native's Fabric component factory: the names of the registered components.
package com.facebook.react.fabric;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ComponentFactory {
    public final Set<String> components = new LinkedHashSet<>();
}

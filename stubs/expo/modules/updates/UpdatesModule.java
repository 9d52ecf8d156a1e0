// Stand-in for expo-updates' module: only the type of its configuration override argument is named here.
package expo.modules.updates;

public class UpdatesModule {
    public static class UpdatesConfigurationOverrideParam {
    }
}

// Stand-in for expo-video's audio mixing modes, as JavaScript names them.
package expo.modules.video.enums;

public enum AudioMixingMode {
    MIX_WITH_OTHERS, DUCK_OTHERS, AUTO, DO_NOT_MIX
}

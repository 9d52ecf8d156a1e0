/*
 * Declares the module to the Expo modules runtime. definition() gives the module's name, its
 * single event and one three-argument function, and each argument type is resolved through the
 * type registry. The players and recorders live in concurrent maps, while hasMedia is refreshed
 * only when m() runs. h() builds the React context wrapper on first use and reuses it afterwards.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;
import expo.modules.audio.LoopMode;
import expo.modules.kotlin.modules.Module;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * The audio module (expo-audio's, "ExpoAudio"): createAudioPlaylist(sources, volume, loopMode)
 * makes a playlist, which it keeps in Z under its id until it is released.
 */
public class AudioModule extends Module {
    public static final String PLAYLIST_STATUS_UPDATE = "playlistStatusUpdate";
    public final Map<String, AudioPlaylist> Z = new LinkedHashMap<>();
    private ReactApplicationContext reactContext;
    /** The players (X) and recorders (D0) by id, and whether any is left (m() updates it). */
    public final Map<String, Object> X = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<String, Object> D0 = new java.util.concurrent.ConcurrentHashMap<>();
    public volatile boolean hasMedia;

    /**
     * The flag is true while either map holds an entry and is only as fresh as the last call here.
     */
    public void m() {
        hasMedia = !X.isEmpty() || !D0.isEmpty();
    }

    public ReactApplicationContext h() {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(getAppContext().getReactContext());
        }
        return reactContext;
    }

    @Override
    public DefinitionData definition() {
        DefinitionBuilder builder = new DefinitionBuilder(this, false);
        builder.name = "ExpoAudio";
        builder.eventNames.add(PLAYLIST_STATUS_UPDATE);
        // An invariant List of AudioSource, so that the registry resolves a list converter for
        // those elements.
        KType sources = Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(AudioSource.class)));
        ArgumentType[] arguments = {argument(sources), argument((KType) TypeTokens.doubleType.invoke()), argument((KType) TypeTokens.loopModeType.invoke())};
        // The lambda casts args by position: 0 the sources, 1 the volume, 2 the loop mode. That
        // order must follow the arguments array, and 3 is its length.
        builder.functions.put("createAudioPlaylist", new SimpleFunction("createAudioPlaylist", arguments,
                args -> new CreatePlaylistAction(this, (List) args[0], (Double) args[1], (LoopMode) args[2]).invoke(), 3));
        return builder.buildModule();
    }

    private static ArgumentType argument(KType type) {
        return new ArgumentType(ResolvedTypes.of(type), TypeRegistry.INSTANCE);
    }
}

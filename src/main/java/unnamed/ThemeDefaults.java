package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** expo-ui's modifiers: the registry of modifier makers by type name, and the modifier a list of them gives. */
public final class ThemeDefaults {
    /** Makers of a modifier from its parameters, by the "$type" JavaScript names. */
    public static final LinkedHashMap<String, Function1<Map, Modifier>> ENTRIES = new LinkedHashMap<>();

    static {
        ENTRIES.put("background", ExpoUiModifiers::background);
        ENTRIES.put("height", ExpoUiModifiers::height);
    }

    private ThemeDefaults() {
    }

    /** The modifiers [decorations] name, in order; entries of an unknown type add nothing. */
    public static Modifier resolveColors(List decorations, Context context, ModuleAppContext appContext, View view, ComposerApi composer, int changed) {
        Modifier modifier = Modifier.Companion;
        if (decorations == null) {
            return modifier;
        }
        for (Object decoration : decorations) {
            if (decoration instanceof Map) {
                Function1<Map, Modifier> maker = ENTRIES.get(((Map) decoration).get("$type"));
                if (maker != null) {
                    modifier = modifier.then(maker.invoke((Map) decoration));
                }
            }
        }
        return modifier;
    }
}

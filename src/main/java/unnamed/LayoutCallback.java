package unnamed;

import kotlin.jvm.functions.Function0;

/** Called when an image span's height changed, so that its host lays the text out again. */
public interface LayoutCallback extends Function0<Object> {
}

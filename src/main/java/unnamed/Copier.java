/*
 * A menu action that puts plain text on the clipboard. Mode 0 copies the menu's message text under
 * its copy label; any other mode copies its document under the document label.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A context-menu action that copies the message (mode 0) or its document (mode 1) to the clipboard. */
public final class Copier implements Function0<Unit> {
    public final MessageMenu menu;
    public final ClipboardManager clipboard;
    public final int mode;

    public Copier(MessageMenu menu, ClipboardManager clipboard, int mode) {
        this.menu = menu;
        this.clipboard = clipboard;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        // Both the text and the label test mode the same way, so they always come from the same
        // branch.
        String text = mode == 0 ? menu.text : menu.document;
        clipboard.setPrimaryClip(ClipData.newPlainText(mode == 0 ? menu.labels.copy : menu.labels.document, text));
        return Unit.INSTANCE;
    }
}

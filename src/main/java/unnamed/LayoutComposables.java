/*
 * Compose helpers built on the restart-group protocol: each composable packs per-parameter change
 * bits into an int, skips its body when every checked parameter is unchanged, and registers a
 * restart block with its arguments. DirectionalBox chooses a leading or trailing alignment from a
 * flag, the layout direction and a mirror flag. It remembers a DirectionalProvider and passes
 * content to ContentPanel, which renders it in a Surface through a remembered ActionHandler.
 * drawBlurredShadow draws into a square bitmap kept in the static BitmapCache and returns it.
 * toCompositeKey joins the two strings of a key into one.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LayoutComposables {
    public static final void DirectionalBox(OffsetProvider modifier, boolean z, LayoutDirection direction, boolean z2, long j, float f, Modifier contentScale, ComposerApi composer2, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-466280168);
        int i3;
        Alignment alignment;
        // Each parameter owns a three-bit slot: modifier bits 1–3, z 4–6, direction 7–9, z2 10–12,
        // j 13–15, and contentScale 19–21. When the caller's slot is zero, the composer is asked
        // and sets the low "same" bit (2, 16, 128…) or the next "changed" bit (4, 32, 256…). Bit 3
        // of i switches the modifier comparison to instance identity.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedBoolean(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // Bit 4 of i2 marks j as defaulted, so j is recorded as unchanged (8192) without
            // asking the composer.
            i3 |= (i2 & 16) == 0 && composer.changedLong(j) ? 16384 : 8192;
        }
        if ((1572864 & i) == 0) {
            i3 |= composer.changed(contentScale) ? 1048576 : 524288;
        }
        // 533651 picks bit 0 and the "same" bit of each checked slot. The masked value equals
        // 533650 only when every checked slot reports same and bit 0 is clear, and only then may
        // the composer skip the body.
        if (composer.shouldExecute(i3 & 1, (533651 & i3) != 533650)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    // -57345 clears bits 13–15, which is j's slot, because a defaulted j carries
                    // no change information from the caller.
                    i3 &= -57345;
                }
            } else if ((i2 & 16) != 0) {
                i3 &= -57345;
                // both packed coordinates are NaN
                j = 9205357640488583168L;
            }
            composer.endDefaults();
            LayoutDirection rtl = LayoutDirection.Rtl;
            LayoutDirection ltr = LayoutDirection.Ltr;
            boolean z3;
            // z inverts the choice. With z true, Ltr without mirroring or Rtl with mirroring gives
            // trailing; with z false, those same cases give leading and all others give trailing.
            // Example: z true, Ltr and z2 false gives trailing, and flipping only z gives leading.
            if (z) {
                DefaultValues defaultValues = Defaults.values;
                z3 = direction == ltr && !z2 || direction == rtl && z2;
            } else {
                DefaultValues defaultValues2 = Defaults.values;
                z3 = (direction != ltr || z2) && (direction != rtl || !z2);
            }
            if (z3) {
                alignment = Alignments.Trailing;
            } else {
                alignment = Alignments.Leading;
            }
            int i4 = i3 & 14;
            // The provider is rebuilt when z's slot says changed (32), the modifier changed, or
            // the computed alignment flag changed; otherwise the remembered one is reused across
            // recompositions.
            boolean changed = (i3 & 112) == 32 | (i4 == 4 || (i3 & 8) != 0 && composer.changedInstance(modifier)) | composer.changedBoolean(z3);
            Object value = composer.rememberedValue();
            if (changed || value == ComposerSlots.EMPTY) {
                value = new DirectionalProvider(modifier, z, z3);
                composer.updateRememberedValue(value);
            }
            Modifier b = ScaleUtils.withProperties(contentScale, false, (Function1) value);
            Density density = (Density) composer.consume(Locals.density);
            // i4 forwards the modifier's change bits, and 384 fills ContentPanel's content slot,
            // so ContentPanel does not ask the composer about the lambda.
            ContentPanel(modifier, alignment, ComposableLambdas.create(1365123137, new DirectionalContent(density, j, z3, b, modifier), composer), composer, i4 | 384);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope s = composer.endRestartGroup();
        if (s != null) {
            // The restart block captures the arguments as they stand after defaults were applied,
            // so j may already hold the default, together with the original i and i2.
            s.setBlock(new DirectionalBoxRestart(modifier, z, direction, z2, j, f, contentScale, i, i2));
        }
    }

    public static final CachedBitmap drawBlurredShadow(DrawScope drawScope, float f) {
        Bitmap bitmap;
        // The bitmap side is twice f rounded up; for example, f = 3.2 gives 4 and a side of 8.
        int ceil = ((int) ((float) Math.ceil((double) f))) * 2;
        CachedBitmap cachedBitmap = BitmapCache.image;
        BlurCanvas canvas = BitmapCache.canvas;
        DrawCache drawCache = BitmapCache.drawCache;
        // the cached bitmap and canvas are reused while they are large enough
        if (cachedBitmap == null || canvas == null || (ceil > cachedBitmap.bitmap.getWidth() || ceil > cachedBitmap.bitmap.getHeight())) {
            // A new ceil-by-ceil bitmap and a canvas over it replace the cached pair when either
            // is missing or the requested side exceeds the cached width or height; a smaller
            // request keeps the larger bitmap.
            cachedBitmap = BitmapCreator.create(ceil, ceil, 1);
            BitmapCache.image = cachedBitmap;
            canvas = CanvasFactory.create(cachedBitmap);
            BitmapCache.canvas = canvas;
        }
        // The DrawCache is created once and then shared by every later call.
        if (drawCache == null) {
            drawCache = new DrawCache();
            BitmapCache.drawCache = drawCache;
        }
        DrawParams drawParams = drawCache.drawParams;
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        bitmap = cachedBitmap.bitmap;
        float height = (float) bitmap.getHeight();
        float width = (float) bitmap.getWidth();
        // Packs the width's raw float bits into the high 32 bits and the height's into the low 32.
        // Masking with 4294967295 stops sign extension of the height from spilling into the width
        // half.
        long sizeBits = (((long) Float.floatToRawIntBits(height)) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
        // drawParams is shared static state, so its four fields are saved here and written back
        // after drawing, leaving them as they were before the call.
        DrawScope savedDrawScope = drawParams.canvasRef;
        LayoutDirection savedLayoutDirection = drawParams.layoutDirection;
        BlurCanvas savedCanvas = drawParams.canvas;
        long savedSize = drawParams.size;
        drawParams.canvasRef = drawScope;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvas;
        drawParams.size = sizeBits;
        canvas.save();
        long j = 0;
        // The first rect clears the whole cache area with Colors.CLEAR. A rect and then an image
        // rect follow in opaque black (alpha FF, RGB 0), each given an f-by-f packed size.
        DrawUtils.drawRect(drawCache, Colors.CLEAR, j, drawCache.getSize(), 0.0f, null, 58);
        DrawUtils.drawRect(drawCache, ColorKt.Color(4278190080L), j, (((long) Float.floatToRawIntBits(f)) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32), 0.0f, null, 120);
        DrawUtils.drawImageRect(drawCache, ColorKt.Color(4278190080L), f, (((long) Float.floatToRawIntBits(f)) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32), null, 0, 120);
        canvas.restore();
        drawParams.canvasRef = savedDrawScope;
        drawParams.layoutDirection = savedLayoutDirection;
        drawParams.canvas = savedCanvas;
        drawParams.size = savedSize;
        // Callers receive the shared cached bitmap itself, so a later call redraws the same
        // pixels.
        return cachedBitmap;
    }

    public static final void Scrim(Modifier contentScale, Function0 onDismiss, boolean z, ComposerApi composer2, int i) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(2111672474);
        // contentScale's slot (bits 1–3) is asked only when the caller's slot is zero, while
        // onDismiss (bits 4–6) and z (bits 7–9) are always asked. 147 picks bit 0 and each "same"
        // bit, so 146 means all three are unchanged.
        int i2 = ((i & 6) == 0 ? (composer.changed(contentScale) ? 4 : 2) | i : i) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedBoolean(z) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            DefaultValues defaultValues = Defaults.values;
            // The drawn area is sized by passing 25 and 25 to SizeModifiers.size, and ScrimDraw,
            // built from onDismiss and z, draws it.
            Box.place(composer, ScrimModifiers.withDrawing(SizeModifiers.size(contentScale, 25.0f, 25.0f), new ScrimDraw(onDismiss, z, 0)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope s = composer.endRestartGroup();
        if (s != null) {
            s.setBlock(new ScrimRestart(contentScale, onDismiss, z, i));
        }
    }

    public static CompositeKey toCompositeKey(Key key) {
        // Concatenated keys join their parts directly, and separated keys put '#' between them, so
        // parts "a" and "b" give "ab" or "a#b". A null part throws at getClass. Any other key kind
        // goes to Errors.fail, and null is returned if that call returns.
        if (key instanceof ConcatenatedKey) {
            ConcatenatedKey concatenatedKey = (ConcatenatedKey) key;
            String first = concatenatedKey.first;
            String second = concatenatedKey.second;
            first.getClass();
            second.getClass();
            return new CompositeKey(first.concat(second));
        } else if (key instanceof SeparatedKey) {
            SeparatedKey separatedKey = (SeparatedKey) key;
            String first = separatedKey.first;
            String second = separatedKey.second;
            first.getClass();
            second.getClass();
            return new CompositeKey(first + '#' + second);
        } else {
            Errors.fail();
            return null;
        }
    }

    public static final void ContentPanel(OffsetProvider modifier, Alignment action, Function2 content, ComposerApi composer2, int i) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-1090171650);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(action) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The ActionHandler is rebuilt when action's slot says changed (32) or the modifier
            // changed; otherwise the remembered handler is reused.
            boolean changed = (i2 & 112) == 32 | ((i2 & 14) == 4 || (i2 & 8) != 0 && composer.changed(modifier));
            Object L = composer.rememberedValue();
            if (changed || L == ComposerSlots.EMPTY) {
                L = new ActionHandler(action, modifier);
                composer.updateRememberedValue(L);
            }
            // (i2 << 3) & 7168 moves content's slot from bits 7–9 to bits 10–12, the slot of
            // Surface.render's fourth parameter; 384 fills the options slot.
            Surface.render((ActionHandler) L, null, new SurfaceOptions(false, true, true, SecureFlagPolicy.Inherit, false), content, composer, (i2 << 3) & 7168 | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope s = composer.endRestartGroup();
        if (s != null) {
            s.setBlock(new ContentPanelUpdater(i, 2, modifier, action, content));
        }
    }
}

/*
 * One Function1 whose behavior depends on kind. Kind 0 places a measured child through
 * LayoutHelper.place, using the measure scope's layout direction and the held alignment. Kind 1
 * draws one text row onto a canvas at a given x: it first paints rounded highlight boxes over
 * added or deleted ranges, then draws the text either through a prebuilt Layout or span by span
 * across wrapped lines. Any other kind records a value for an id in an ItemCache, rebuilds the
 * cache whenever the content hash changes, and returns a handle to the entry.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class TextRenderLambda implements Function1 {
    // Fields used by the different kinds:
    // 0: receiver=placeable, argument=measurable, secondArgument=measure scope, list=alignment holder, top/bottom=placement arguments
    // 1: receiver=text drawer, argument=canvas, secondArgument=text item, list=line layout, top/bottom=row bounds
    // 2: receiver=item cache, argument=id, secondArgument=value, list=ids, top=position, bottom=content hash
    public final Object receiver;
    public final Object argument;
    public final Object secondArgument;
    public final int top;
    public final int bottom;
    public final Object list;
    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                SizeResult result = (SizeResult) receiver;
                Measurable m = (Measurable) argument;
                MeasureScope scope = (MeasureScope) secondArgument;
                AlignmentHolder alignment = (AlignmentHolder) list;
                PlacementScope placementScope = (PlacementScope) arg;
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignmentObj = alignment.alignment;
                LayoutHelper.place(placementScope, result, m, layoutDirection, top, bottom, alignmentObj);
                return Unit.INSTANCE;
            }
            case 1: {
                TextDrawer drawer = (TextDrawer) receiver;
                Canvas canvas = (Canvas) argument;
                TextItem item = (TextItem) secondArgument;
                LineLayout lineLayout = (LineLayout) list;
                float x = (Float) arg;
                PaintSet paints = drawer.paints;
                // The paints are set to the default text color and style 0 before anything is read
                // from them, so a row starts from known paint settings.
                paints.apply(drawer.colors.textColor, 0, drawer.drawOptions);
                Paint paint = paints.textPaint;
                Paint linePaint = paints.highlightPaint;

                float scale = paints.scale;
                List<ChangeRange> selectionIntervals = item.changes;
                String action = item.action;
                int lineHeight = lineLayout.lineHeight;
                int[] lineStarts = lineLayout.lineStarts;
                Layout layoutObj = lineLayout.layout;

                // Phase 1: highlight added or deleted ranges when no prebuilt layout is present
                if (layoutObj == null) {
                    // Highlights are drawn only when there is no layout, at least one change range
                    // exists and the action is exactly add or delete. The overlay takes the action
                    // color's RGB at alpha 71.
                    boolean hasIntervals = !selectionIntervals.isEmpty();
                    boolean isEdit = hasIntervals && (action.equals("add") || action.equals("delete"));
                    if (hasIntervals && isEdit) {
                        // Set overlay color from action colors
                        int actionColor = action.equals("add") ? paints.colors.addedColor : paints.colors.removedColor;
                        linePaint.setColor(Color.argb(71, Color.red(actionColor), Color.green(actionColor), Color.blue(actionColor)));

                        // Measure character width and line metrics
                        float charWidth = paint.measureText("M");
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        float lineH = fontMetrics.descent - fontMetrics.ascent;

                        // Clamp overlay height between a minimum and the row height
                        float pad = 4f * scale;
                        // With scale 2 the pad is 8. In a row from 0 to 40, a 40 pixel font height
                        // is clamped to 32, and overlayTop becomes (0 + 40 - 32) / 2 = 4.
                        lineH = Math.max(pad, Math.min(bottom - top - pad, lineH));
                        float overlayTop = (top + bottom - lineH) / 2f;

                        // For each interval, draw overlay on each line it spans
                        for (ChangeRange interval : selectionIntervals) {
                            int lineIdx = 0;
                            for (int lineStart : lineStarts) {
                                int lineEndOffset = Integer.MAX_VALUE;
                                if (lineIdx + 1 < lineStarts.length) lineEndOffset = lineStarts[lineIdx + 1];
                                int from = Math.max(interval.start, lineStart);
                                int to = Math.min(interval.end, lineEndOffset);
                                if (to > from) {
                                    float left = x + (from - lineStart) * charWidth;
                                    // Even a one-character piece is at least two scaled pixels
                                    // wide.
                                    float right = Math.max(left + 2f * scale, left + (to - from) * charWidth);
                                    int currentLineIdx = lineIdx++;
                                    float topEdge = overlayTop + currentLineIdx * lineHeight;
                                    RectF rect = new RectF(left, topEdge, right, topEdge + lineH);
                                    float corner = 3f * scale;
                                    canvas.drawRoundRect(rect, corner, corner, linePaint);
                                } else {
                                    ++lineIdx;
                                }
                            }
                        }
                    }
                }

                // Phase 2: Draw text
                Paint fragmentPaint = drawer.basePaint;
                fragmentPaint.getClass();

                float textStartY;
                if (layoutObj != null) {
                    // Centers the layout's first line in the row, then moves down to that line's
                    // baseline.
                    textStartY = (bottom - top - layoutObj.getLineBottom(0)) / 2f + top + layoutObj.getLineBaseline(0);
                } else {
                    Paint.FontMetrics baseFm = fragmentPaint.getFontMetrics();
                    // Centers the font box in the row; with top 0, bottom 40, ascent -30 and
                    // descent 10, the baseline is (40 + 30 - 10) / 2 = 30.
                    textStartY = (top + bottom - baseFm.ascent - baseFm.descent) / 2f;
                }

                String text = item.text;
                List spans = (List) drawer.spanCache.get(item.id);
                float baseX = x;
                DrawOptions drawOptions = drawer.drawOptions;
                Paint textPaint = paints.textPaint;
                drawOptions.getClass();

                // A prebuilt layout is drawn directly
                if (layoutObj != null) {
                    canvas.save();
                    // Translating by the first baseline offset puts that baseline at textStartY.
                    canvas.translate(baseX, textStartY - layoutObj.getLineBaseline(0));
                    layoutObj.draw(canvas);
                    canvas.restore();
                } else {
                    // Plain text path: draw each span piece by piece, wrapping at the line starts
                    float currentX = x;
                    // Spans come from the drawer's cache, keyed by item id. A missing or empty
                    // list falls back to one uncolored span of the whole text with style 0.
                    List drawSpans = (spans == null || spans.isEmpty()) ? CollectionsKt.listOf(new SpanText(text, null, 0)) : spans;
                    // visualIndex is the offset of the current span's first character within the
                    // whole text, so positions inside a span can be compared with lineStarts.
                    int visualIndex = 0;
                    int currentLineIdx = 0;
                    Iterator spanIter = drawSpans.iterator();
                    while (spanIter.hasNext()) {
                        SpanText span = (SpanText) spanIter.next();
                        Integer spanColor = span.color;
                        String spanText = span.text;
                        // A span without a color uses the default text color.
                        paints.apply(spanColor != null ? spanColor.intValue() : paints.colors.textColor, span.style, drawOptions);
                        int end;
                        for (int pos = 0; pos < spanText.length(); pos = end) {
                            // Skip past any lines that end before our current visualIndex+pos
                            int nextLine;
                            // Moves past every line that starts at or before the current
                            // character, resetting x to the row start for each one. Afterwards the
                            // next line starts after visualIndex + pos, so end is greater than pos
                            // and the loop always moves forward.
                            while (true) {
                                nextLine = currentLineIdx + 1;
                                if (nextLine >= lineStarts.length || lineStarts[nextLine] > visualIndex + pos) {
                                    break;
                                }
                                currentX = x;
                                currentLineIdx = nextLine;
                            }

                            int lineEnd = nextLine < lineStarts.length ? lineStarts[nextLine] : Integer.MAX_VALUE;
                            // Each piece stops at the next wrap or at the span end; for example, a
                            // span starting at visualIndex 8 with the next line at 10 draws 2
                            // characters before wrapping.
                            end = Math.min(spanText.length(), lineEnd - visualIndex);
                            float pos2 = currentLineIdx * lineHeight + textStartY;
                            // Pieces whose line box lies entirely above or below the canvas clip
                            // bounds are neither drawn nor measured.
                            if (textPaint.getFontMetrics().descent + pos2 >= canvas.getClipBounds().top
                                    && pos2 + textPaint.getFontMetrics().ascent <= canvas.getClipBounds().bottom) {
                                canvas.drawText(spanText, pos, end, currentX, pos2, textPaint);
                                currentX = textPaint.measureText(spanText, pos, end) + currentX;
                            }
                        }
                        visualIndex += spanText.length();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemCache cache = (ItemCache) receiver;
                String id = (String) argument;
                int pos = top;
                List ids = (List) list;
                ((TextAnchor) arg).getClass();
                int contentHash = bottom;

                LinkedHashMap values = cache.values;
                id.getClass();
                secondArgument.getClass();
                LinkedHashMap order = cache.order;

                // A changed content hash rebuilds the cache against the new id list. Entries are
                // cleared, and order keeps only the ids still present, now mapped to their new
                // positions in the old key order. Values for ids that are gone are dropped. With
                // ids [a, b, c] and order {c: 0, x: 1}, order becomes {c: 2} and the value for x
                // is removed.
                if (cache.contentHash != contentHash) {
                    cache.contentHash = contentHash;
                    cache.entries.clear();
                    HashMap index = new HashMap(ids.size());
                    int idx = 0;
                    for (Object idValue : ids) {
                        int nextIdx = idx + 1;
                        // The index counter is checked for int overflow before it is used.
                        if (idx < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // A repeated id maps to its last position.
                        index.put((String) idValue, idx);
                        idx = nextIdx;
                    }
                    Iterable oldKeys = (Iterable) order.keySet();
                    ArrayList updated = new ArrayList();
                    for (Object key : oldKeys) {
                        String keyStr = (String) key;
                        Integer indexed = (Integer) index.get(keyStr);
                        Pair p = indexed != null ? new Pair(keyStr, indexed) : null;
                        if (p != null) updated.add(p);
                    }
                    order.clear();
                    MapsKt.putAll(order, updated);
                    Iterable valueKeys = (Iterable) values.keySet();
                    valueKeys.getClass();
                    Iterator valueIter = valueKeys.iterator();
                    while (valueIter.hasNext()) {
                        String valueKey = (String) valueIter.next();
                        valueKey.getClass();
                        if (!index.containsKey(valueKey)) valueIter.remove();
                    }
                    cache.snapshot = null;
                    cache.invalidate();
                }
                // The value is stored only when position lies inside ids and points at this very
                // id; otherwise the cache is left as it is, yet a handle is still returned.
                if (pos >= 0 && pos < ids.size() && kotlin.jvm.internal.Intrinsics.areEqual(ids.get(pos), id)) {
                    order.put(id, pos);
                    values.put(id, secondArgument);
                    cache.invalidate();
                }
                return new ItemHandle(cache, id, secondArgument, 2);
            }
        }
    }

    /**
     * Builds a cache-update instance of kind 2, storing position in top and contentHash in bottom.
     */
    public TextRenderLambda(ItemCache receiver, String id, int position, Object value, int contentHash, List ids) {
        super();
        this.kind = 2;
        this.receiver = receiver;
        this.argument = id;
        this.top = position;
        this.secondArgument = value;
        this.bottom = contentHash;
        this.list = ids;
    }

    public TextRenderLambda(Object receiver, Object argument, Object secondArgument, int top, int bottom, Object list, int kind) {
        super();
        this.receiver = receiver;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.top = top;
        this.bottom = bottom;
        this.list = list;
        this.kind = kind;
    }
}

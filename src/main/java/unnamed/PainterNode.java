/*
 * Sizes and draws a Painter as a layout and draw modifier node. computeConstraints turns incoming
 * constraints into child constraints, and when sizeToIntrinsics is set it uses the painter's
 * intrinsic size scaled by contentScale; measure and all four intrinsic queries go through it.
 * draw works out the painter's size again against the draw area, positions it with alignment,
 * paints it with alpha and colorFilter, then draws the wrapped content. Sizes travel as longs with
 * width in the high 32 bits and height in the low 32 bits, stored as float bits for sizes and as
 * ints for offsets.
 */
package unnamed;

public final class PainterNode extends ModifierNode implements LayoutModifier, DrawModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ScaleFunction contentScale;
    public float alpha;
    public ColorFilterValue colorFilter;

    // 9205357640488583168L packs two NaN floats, the marker of an unspecified size
    public static boolean hasFiniteHeight(long size) {
        // Reads the height from the low 32 bits. The result is true only when that float's bits,
        // with the sign masked off, fall below the fixed threshold.
        if (SizeUtils.equal(size, 9205357640488583168L)) {
            return false;
        } else {
            return (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))) & 2147483647) < 2139095040;
        }
    }

    /**
     * Same test as hasFiniteHeight, applied to the width in the high 32 bits.
     */
    public static boolean hasFiniteWidth(long size) {
        if (SizeUtils.equal(size, 9205357640488583168L)) {
            return false;
        } else {
            return (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) & 2147483647) < 2139095040;
        }
    }

    /**
     * True only when sizeToIntrinsics is set and the painter reports a size other than the
     * unspecified marker.
     */
    public final boolean shouldUseIntrinsics() {
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    public final long computeConstraints(long originalConstraints) {
        // bounded needs both axes bounded, and fixed needs both axes fixed. Fixed constraints, or
        // bounded ones without intrinsic sizing, go to the else branch, which copies the
        // constraints using their maximum width and height.
        int bounded = ConstraintsValues.hasBoundedWidth(originalConstraints) && ConstraintsValues.hasBoundedHeight(originalConstraints) ? 1 : 0;
        int fixed = ConstraintsValues.hasFixedWidth(originalConstraints) && ConstraintsValues.hasFixedHeight(originalConstraints) ? 1 : 0;
        if ((this.shouldUseIntrinsics() || bounded == 0) && fixed == 0) {
            long intrinsicSize = this.painter.intrinsicSize();

            int intrinsicWidth;
            // An axis that fails the finite test falls back to the constraint minimum; for
            // example, an unspecified width with minWidth 20 gives intrinsicWidth 20.
            if (hasFiniteWidth(intrinsicSize)) {
                intrinsicWidth = Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)));
            } else {
                intrinsicWidth = ConstraintsValues.minWidth(originalConstraints);
            }

            int intrinsicHeight;
            if (hasFiniteHeight(intrinsicSize)) {
                intrinsicHeight = Math.round(Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL)));
            } else {
                intrinsicHeight = ConstraintsValues.minHeight(originalConstraints);
            }

            int constrainedWidth = ConstraintsFactory.constrainWidth(intrinsicWidth, originalConstraints);
            int constrainedHeight = ConstraintsFactory.constrainHeight(intrinsicHeight, originalConstraints);

            // The int sizes are widened to float before packing, so both axes share the float-bit
            // layout of intrinsicSize.
            long packedConstrainedSize = ((long)Float.floatToRawIntBits(constrainedWidth) << 32) |
                ((long)(Float.floatToRawIntBits(constrainedHeight) & 0xFFFFFFFFL));

            long scaledSize;
            if (this.shouldUseIntrinsics()) {
                boolean widthUnknown = !hasFiniteWidth(this.painter.intrinsicSize());
                boolean heightUnknown = !hasFiniteHeight(this.painter.intrinsicSize());

                float constrainedW = Float.intBitsToFloat((int)(packedConstrainedSize >> 32));
                float finalWidth = Float.intBitsToFloat((int)(this.painter.intrinsicSize() >> 32));
                float constrainedH = Float.intBitsToFloat((int)(packedConstrainedSize & 0xFFFFFFFFL));
                float finalHeight = Float.intBitsToFloat((int)(this.painter.intrinsicSize() & 0xFFFFFFFFL));

                // Axes that fail the finite test take the constrained value instead, so scaling
                // starts from the constrained size on those axes.
                if (widthUnknown) {
                    finalWidth = constrainedW;
                }
                if (heightUnknown) {
                    finalHeight = constrainedH;
                }

                long packedInitialScale = ((long)Float.floatToRawIntBits(finalWidth) << 32) |
                    ((long)(Float.floatToRawIntBits(finalHeight) & 0xFFFFFFFFL));

                boolean constrainedWidthIsZero = Float.intBitsToFloat((int)(packedConstrainedSize >> 32)) == 0.0f;
                boolean constrainedHeightIsZero = Float.intBitsToFloat((int)(packedConstrainedSize & 0xFFFFFFFFL)) == 0.0f;

                // A zero constrained width or height gives a zero size at once, without asking
                // contentScale for a factor.
                if (constrainedWidthIsZero || constrainedHeightIsZero) {
                    scaledSize = 0L;
                } else {
                    scaledSize = SizeScaling.scale(packedInitialScale, this.contentScale.computeScaleFactor(packedInitialScale, packedConstrainedSize));
                }
            } else {
                scaledSize = packedConstrainedSize;
            }

            // The scaled size is rounded and passed through constrainWidth and constrainHeight
            // against the original constraints before being copied in.
            return ConstraintsValues.copy(originalConstraints,
                ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))), originalConstraints),
                0,
                ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int)(scaledSize & 0xFFFFFFFFL))), originalConstraints),
                0,
                10);
        } else {
            return ConstraintsValues.copy(originalConstraints,
                ConstraintsValues.maxWidth(originalConstraints),
                0,
                ConstraintsValues.maxHeight(originalConstraints),
                0,
                10);
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int width) {
        // With intrinsic sizing, the answer is at least the minimum height of the constraints
        // computeConstraints derives for this width; otherwise the child's own value passes
        // through.
        if (this.shouldUseIntrinsics()) {
            long constraints = this.computeConstraints(
                ConstraintsFactory.create(0, width, 0, 0, 13));
            int minHeight = measurable.minIntrinsicHeight(width);
            return Math.max(ConstraintsValues.minHeight(constraints), minHeight);
        } else {
            return measurable.minIntrinsicHeight(width);
        }
    }

    @Override
    public final boolean autoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured under the painter-derived constraints, and this node takes exactly
        // the child's measured size.
        long constrainedConstraints = this.computeConstraints(constraints);
        SizeResult placeable = measurable.measure(constrainedConstraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementAction placer = new PlacementAction(placeable, 14);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placer);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int height) {
        if (this.shouldUseIntrinsics()) {
            // Mirrors minIntrinsicHeight for the width axis, building the constraints from the
            // given height.
            long constraints = this.computeConstraints(ConstraintsFactory.create(0, 0, 0, height, 7));
            int measuredWidth = measurable.minIntrinsicWidth(height);
            return Math.max(ConstraintsValues.minWidth(constraints), measuredWidth);
        } else {
            return measurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int width) {
        if (this.shouldUseIntrinsics()) {
            long constraints = this.computeConstraints(
                ConstraintsFactory.create(0, width, 0, 0, 13));
            int maxHeight = measurable.maxIntrinsicHeight(width);
            // This also uses the derived minimum height, so the max intrinsic height is never
            // below that bound.
            return Math.max(ConstraintsValues.minHeight(constraints), maxHeight);
        } else {
            return measurable.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    @Override
    public final void draw(DrawScope contentDrawScope) {
        DrawContextHolder drawContext = contentDrawScope.drawContext;

        long intrinsicSize = this.painter.intrinsicSize();

        float unconstrainedNewWidth;
        // Each axis uses the intrinsic value when it passes the finite test, and the draw area's
        // value otherwise.
        if (hasFiniteWidth(intrinsicSize)) {
            unconstrainedNewWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
        } else {
            unconstrainedNewWidth = Float.intBitsToFloat((int)(drawContext.size() >> 32));
        }

        float unconstrainedNewHeight;
        if (hasFiniteHeight(intrinsicSize)) {
            unconstrainedNewHeight = Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL));
        } else {
            unconstrainedNewHeight = Float.intBitsToFloat((int)(drawContext.size() & 0xFFFFFFFFL));
        }

        long packedNewSize = ((long)Float.floatToRawIntBits(unconstrainedNewWidth) << 32) |
            ((long)(Float.floatToRawIntBits(unconstrainedNewHeight) & 0xFFFFFFFFL));

        long scaledNewSize;
        // An empty draw area on either axis gives a zero painter size and skips contentScale.
        if (Float.intBitsToFloat((int)(drawContext.size() >> 32)) == 0.0f ||
            Float.intBitsToFloat((int)(drawContext.size() & 0xFFFFFFFFL)) == 0.0f) {
            scaledNewSize = 0L;
        } else {
            scaledNewSize = SizeScaling.scale(packedNewSize, this.contentScale.computeScaleFactor(packedNewSize, drawContext.size()));
        }

        // Both the scaled painter size and the draw area are rounded to whole pixels and repacked
        // as ints before alignment, which returns the x offset in the high half and the y offset
        // in the low half.
        long alignedSize = this.alignment.align(
            ((long)Math.round(Float.intBitsToFloat((int)(scaledNewSize >> 32))) << 32) |
            ((long)Math.round(Float.intBitsToFloat((int)(scaledNewSize & 0xFFFFFFFFL))) & 0xFFFFFFFFL),
            ((long)Math.round(Float.intBitsToFloat((int)(drawContext.size() >> 32))) << 32) |
            ((long)Math.round(Float.intBitsToFloat((int)(drawContext.size() & 0xFFFFFFFFL))) & 0xFFFFFFFFL),
            contentDrawScope.getLayoutDirection());

        int alignedX = (int)(alignedSize >> 32);
        int alignedY = (int)(alignedSize & 0xFFFFFFFFL);

        ((DrawTransform)drawContext.context.transform).translate((float)alignedX, (float)alignedY);

        // The finally block undoes the translation even if the painter throws, so later drawing is
        // not left shifted.
        try {
            this.painter.draw(contentDrawScope, scaledNewSize, this.alpha, this.colorFilter);
        } finally {
            ((DrawTransform)drawContext.context.transform).translate(-(float)alignedX, -(float)alignedY);
        }

        // Wrapped content is drawn after the painter, so it appears on top of it.
        contentDrawScope.drawContent();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int height) {
        if (this.shouldUseIntrinsics()) {
            long constraints = this.computeConstraints(ConstraintsFactory.create(0, 0, 0, height, 7));
            int measuredWidth = measurable.maxIntrinsicWidth(height);
            return Math.max(ConstraintsValues.minWidth(constraints), measuredWidth);
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }
}

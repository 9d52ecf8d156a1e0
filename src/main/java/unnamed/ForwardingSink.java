/*
 * Adapts an EncodedBufferOutput to the EncodedBufferSink interface. Format, size and writes pass
 * straight to the wrapped output, the mode code is remapped, and no flags are reported.
 */
package unnamed;

public final class ForwardingSink implements EncodedBufferSink {
    public final EncodedBufferOutput delegate;

    public ForwardingSink(EncodedBufferOutput output) {
        this.delegate = output;
    }

    @Override
    public final int getFlags() {
        // Always 0, whatever the wrapped output holds.
        return 0;
    }

    @Override
    public final BufferFormat getFormat() {
        return this.delegate.d();
    }

    @Override
    public final int getMode() {
        // Maps the output's mode as 1→2, 2→3 and 3→1; any other value gives 0.
        switch (this.delegate.e()) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final long getSize() {
        return this.delegate.f();
    }

    @Override
    public final void write(EncodedBuffer byteBuffer) {
        this.delegate.a(byteBuffer);
    }
}

package unnamed;

/** The inset types an effect takes. */
public final class ImageState {
    public final TypeMask types;

    public ImageState(TypeMask types) {
        this.types = types;
    }
}

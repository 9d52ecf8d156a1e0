package unnamed;

/** A layer's clip: its shape and whether it clips. */
public class ClipConfig {
    public Object shape;
    public boolean clip;

    public void setShape(Object shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }
}

package unnamed;

/** Holds the DRM session manager (a DrmSessionOwner) that MediaDrm's events go to. */
public final class DrmSessionHolder {
    public final Object owner;

    public DrmSessionHolder(Object owner) {
        this.owner = owner;
    }
}

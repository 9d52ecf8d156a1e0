package unnamed;

/** Creates the DRM sessions of a DrmSessionHolder; a DrmEventForwarder is made for it. */
public class DrmSessionFactory {
}

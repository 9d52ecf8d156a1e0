/*
 * A handle on a resource, which its holder frees by calling release.
 */
package unnamed;

public interface ResourceHandle {
    void release();
}

/*
 * Enumerates four cache tiers, from two memory levels through disk to network.
 */
package unnamed;

public enum CacheTier {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}

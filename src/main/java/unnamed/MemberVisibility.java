/*
 * A visibility whose only value is PUBLIC.
 */
package unnamed;

public enum MemberVisibility {
    PUBLIC
}

/*
 * Two modes, VIEW and EDIT, with ordinals 0 and 1.
 */
package unnamed;

public enum ViewEditMode {
    VIEW,
    EDIT
}

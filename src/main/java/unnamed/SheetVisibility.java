package unnamed;

/** Where a bottom sheet rests: hidden, partially expanded or fully expanded. */
public enum SheetVisibility {
    Hidden,
    PartiallyExpanded,
    Expanded
}

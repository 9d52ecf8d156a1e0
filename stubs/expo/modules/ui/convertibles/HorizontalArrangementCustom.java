// Stand-in for expo-ui's custom horizontal arrangement record: the spacing JavaScript set between items.
package expo.modules.ui.convertibles;

public final class HorizontalArrangementCustom {
    public Integer spacedBy;

    public Integer getSpacedBy() {
        return spacedBy;
    }
}

// Stand-in for expo-ui's shape props record: the colour JavaScript set (a colour string).
package expo.modules.ui;

public final class ShapeProps {
    public String color;

    public String getColor() {
        return color;
    }
}

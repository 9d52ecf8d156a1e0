// Stand-in for expo-ui's HeightParams record (a modifier's height): the height JavaScript set.
package expo.modules.ui;

public final class HeightParams {
    public Integer height;

    public Integer getHeight() {
        return height;
    }
}

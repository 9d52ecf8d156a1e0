package unnamed;

/** Places measured children in their parent. */
public class PlacementScope {
    public void place(SizeResult child, int x, int y) {
        child.x = x;
        child.y = y;
    }
}

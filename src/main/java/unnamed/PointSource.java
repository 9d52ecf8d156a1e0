package unnamed;

/** What a PointResolver takes its points from, by index. */
public interface PointSource {
}

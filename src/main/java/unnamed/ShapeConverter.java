package unnamed;

/** The companion of ShapeType; ShapeType holds its one instance. */
public final class ShapeConverter {
}

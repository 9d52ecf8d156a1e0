/*
 * Two shape kinds, with one static ShapeConverter shared by the enum.
 */
package unnamed;

public enum ShapeType {
    CIRCLE,
    ELLIPSE;

    public static final ShapeConverter shapeConverter = new ShapeConverter();
}

package unnamed;

public final class TypeDescriptors {
    public static final Class<Integer> INT = Integer.class;
}

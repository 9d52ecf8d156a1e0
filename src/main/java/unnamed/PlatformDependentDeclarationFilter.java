package unnamed;

/** Which platform-dependent declarations a set of built-ins lets through. */
public interface PlatformDependentDeclarationFilter {
    /** The filter that lets every platform-dependent declaration through. */
    PlatformDependentDeclarationFilter ALL = new PlatformDependentDeclarationFilter() {
        @Override
        public String toString() {
            return "All";
        }
    };
}

package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The view of a package in a module. Its componentClasses flag, read lazily, is true when the
 * package holds no declarations of its own.
 */
public final class ResolvedPackageView {
    /** The view's delegated properties: its fragments, then componentClasses. */
    public static final KProperty[] $$delegatedProperties = {
        Reflection.property1(new PropertyReference1Impl(ResolvedPackageView.class, "fragments", "getFragments()Ljava/util/List;", 0)),
        Reflection.property1(new PropertyReference1Impl(ResolvedPackageView.class, "componentClasses", "getComponentClasses()Z", 0)),
    };

    public final PackageResolver module;
    public final PackageLocation location;
    public final Lazy componentClasses$delegate;

    public ResolvedPackageView(PackageResolver module, PackageLocation location) {
        this.module = module;
        this.location = location;
        this.componentClasses$delegate = LazyKt.lazy(() -> !module.declaring.contains(location.fqName));
    }

    @Override
    public String toString() {
        return "package " + this.location + " in " + this.module;
    }
}

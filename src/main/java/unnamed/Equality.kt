package unnamed

// Intrinsics.areEqual under another name.
typealias Equality = kotlin.jvm.internal.Intrinsics

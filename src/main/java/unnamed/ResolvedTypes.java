/*
 * Builds a ResolvedType from a Kotlin type's classifier as its boxed Java class (Int gives
 * java.lang.Integer), sourced from reflection.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class ResolvedTypes {
    public static ResolvedType of(KType type) {
        Class<?> javaClass = JvmClassMappingKt.getJavaObjectType((KClass<?>) type.getClassifier());
        return new ResolvedType(new TypeReference(javaClass), TypeSource.REFLECTION);
    }
}

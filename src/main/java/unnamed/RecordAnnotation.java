package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class whose instances JavaScript passes as records. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordAnnotation {
}

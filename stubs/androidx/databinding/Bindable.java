// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a property that gets a BR id; the generated bindings put it on their variable fields. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Bindable {
    /** Names of the properties this one is computed from. */
    String[] value() default {};
}

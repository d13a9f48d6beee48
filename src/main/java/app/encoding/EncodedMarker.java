/*
 * Runtime-retained annotation, readable through reflection, carrying one boolean flag.
 */
package app.encoding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedMarker {
    /**
     * Omitting this element leaves it false.
     */
    boolean encoded() default false;
}

/*
 * Runtime-visible annotation naming a codec class, which defaults to the Codec interface itself.
 */
package codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CodecBinding {
    Class with() default Codec.class;
}

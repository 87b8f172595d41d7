// Stand-in for com.google.gson.annotations.SerializedName (the name u6.b_2 the restored code uses); t6.e_2's Gson reads it.
package u6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    String value();

    String[] alternate() default {};
}

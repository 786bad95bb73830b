// Stand-in for the SerializedName annotation of the Gson copy that the JUMP SDK shades under
// jump.libs.gson: the name an enum constant or field has in the SDK's JSON.
package jump.libs.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();
}

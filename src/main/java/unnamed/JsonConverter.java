/*
 * Converts objects to JSON text and back; fromJson takes the target reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonConverter {
    String toJson(Object obj);

    Object fromJson(String str, Type type);
}

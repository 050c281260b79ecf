/*
 * Abstract holder of attributes in an insertion-ordered raw map, with lookup by Key left to
 * subclasses; EmptyAttributes is a shared instance that answers null for every non-null key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AttributeHolder {
    /**
     * getAttributes returns this same map instance, so changes made through it show up in the
     * holder.
     */
    public final Map attributes = new LinkedHashMap<>();

    public final Map getAttributes() {
        return this.attributes;
    }

    public abstract Object get(Key key);

    public static final class EmptyAttributes extends AttributeHolder {
        public static final EmptyAttributes instance = new EmptyAttributes();

        @Override
        public Object get(Key key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }

    public interface Key {
    }
}

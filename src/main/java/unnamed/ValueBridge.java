/*
 * Defines a set of conversions for values: creating, wrapping, converting to and from strings or a
 * serialized form, and looking them up by name.
 */
package unnamed;

public interface ValueBridge {

    Object create();
    Object wrap(Object value);
    String serialize(Object origin);
    Object deserialize(SerializedForm target);
    Object parse(String s);
    Object lookup(String name);
}

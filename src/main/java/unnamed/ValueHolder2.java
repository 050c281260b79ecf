/*
 * Extends AnimationValue with a setter, so the value can be both read and written.
 */
package unnamed;

public interface ValueHolder2 extends AnimationValue {

    void setValue(Object obj);

    @Override
    Object getValue();
}

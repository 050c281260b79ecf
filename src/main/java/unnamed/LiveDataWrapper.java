/*
 * Subclass of androidx.lifecycle.n whose l and n overrides only call the parent.
 */
package unnamed;

public class LiveDataWrapper<T> extends androidx.lifecycle.n<T> {
    @Override
    public void l(Object obj) {
        super.l(obj);
    }

    @Override
    public void n(T t) {
        super.n(t);
    }
}

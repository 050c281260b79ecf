/*
 * Two-argument function type on FunctionBase that takes and returns plain Objects.
 */
package unnamed;

public interface SuspendFunction2 extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}

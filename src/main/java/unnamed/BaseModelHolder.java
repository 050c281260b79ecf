/*
 * Abstract subclass of BaseActivity that adds no members of its own.
 */
package unnamed;

public abstract class BaseModelHolder extends BaseActivity {
}

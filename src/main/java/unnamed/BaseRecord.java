/*
 * Declares an abstract base type with no fields or methods.
 */
package unnamed;

public abstract class BaseRecord {
}

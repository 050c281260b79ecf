/*
 * Declares an abstract subtype of BaseSpec with no members of its own.
 */
package unnamed;

public abstract class AbstractSpec extends BaseSpec {
}

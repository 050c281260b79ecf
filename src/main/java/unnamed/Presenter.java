/*
 * Declares an abstract BaseHandler subtype that adds no members of its own.
 */
package unnamed;

public abstract class Presenter extends BaseHandler {
}

/*
 * Single-method interface through which one Observer is attached to another.
 */
package unnamed;

public interface Observer {
    void attach(Observer observer);
}

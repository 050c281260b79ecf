/*
 * Interface for something that can be started, reports whether it is running, and takes a
 * BinaryFunction listener.
 */
package unnamed;

public interface Stateful {
    void start();
    boolean isRunning();
    void setListener(BinaryFunction listener);
}

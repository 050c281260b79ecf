/*
 * Lets callers read and replace the DialogState an implementer holds.
 */
package unnamed;

public interface StatefulHolder {
    void setState(DialogState state);

    DialogState getState();
}

/*
 * Callback interface that receives an Exception through onError.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Exception se);
}

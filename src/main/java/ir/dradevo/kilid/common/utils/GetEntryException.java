/*
 * Exception whose getMessage returns the public message field, which is null until a caller sets
 * it.
 */
package ir.dradevo.kilid.common.utils;

public class GetEntryException extends Exception {
    public String message;

    @Override
    public String getMessage() {
        return message;
    }
}

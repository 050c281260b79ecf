/*
 * Exception whose public errorCode and message fields back isCodeMissing and getMessage; errorCode
 * starts at 0, not -1.
 */
package ir.dradevo.kilid.service.exception;

public class GetEntryException extends Exception {
    public int errorCode;
    public String message;

    public boolean isCodeMissing() {
        return this.errorCode == -1;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

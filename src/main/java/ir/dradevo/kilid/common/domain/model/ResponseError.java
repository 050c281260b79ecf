/*
 * Holds an error to report from a response: a message fixed at construction, plus an optional
 * numeric code, URL, modal flag and timeout flag, each set only by the constructor that takes it.
 */
package ir.dradevo.kilid.common.domain.model;

public class ResponseError {

    private final String message;
    private int code;
    private String url;
    private Boolean modal;
    /**
     * Starts as false, and only the Throwable constructor changes it, so getTimeout never returns
     * null; modal, by contrast, stays null unless a constructor or setModal sets it.
     */
    private Boolean timeout = false;

    public ResponseError(String message) {
        this.message = message;
    }

    public ResponseError(String message,int code) {
        this.message = message;
        this.code=code;
    }

    public ResponseError(Throwable e,boolean isTimeout) {
        this.timeout = isTimeout;
        this.message = e.getMessage();
    }

    public ResponseError(String message, String url, Boolean modal) {
        this.message = message;
        this.url = url;
        this.modal = modal;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


    public Boolean getModal() {
        return modal;
    }

    public void setModal(Boolean modal) {
        this.modal = modal;
    }

    public Boolean getTimeout(){ return this.timeout; }

    public String getUrl() {
        return url;
    }
}

/*
 * Error body that Gson parses from a response, holding a message, a cause, a url and a modal flag.
 * The no-argument constructor serves deserialization, the four-argument one builds errors in code,
 * and setters allow any field to change afterwards.
 */
package ir.dradevo.kilid.model;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("cause")
    private String cause;
    @SerializedName("url")
    private String url;
    /**
     * Boxed, so it is null when "modal" is missing; unboxing getModal() into a boolean would then
     * throw NullPointerException.
     */
    @SerializedName("modal")
    private Boolean modal;

    public ErrorResponse(String message, String cause, String url, Boolean modal) {
        this.message = message;
        this.cause = cause;
        this.url = url;
        this.modal = modal;
    }

    public ErrorResponse() {
    }

    public String getCause() {
        return cause;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getModal() {
        return modal;
    }

    public String getUrl() {
        return url;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModal(Boolean modal) {
        this.modal = modal;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

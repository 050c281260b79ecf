/*
 * Serializable model of one transaction read from JSON, marked @Keep so shrinking tools leave it
 * intact. The amount and balance arrive as strings, and the date string packs date and time
 * together, which the getters split at index 8. The type holds a code that can be compared with
 * TYPE_DEPOSIT and TYPE_REMOVAL.
 */
package ir.dradevo.kilid.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

@Keep
public class Transaction implements Serializable {

    public static final String TYPE_DEPOSIT = "c";
    public static final String TYPE_REMOVAL = "d";

    @SerializedName("amount")
    private String amountCredit;
    @SerializedName("date")
    private String date;
    @SerializedName("balance")
    private String balance;
    @SerializedName("description")
    private String description;
    /**
     * The JSON key keeps the spelling "refferenceNumber"; changing it to match the field name
     * would stop the value being read.
     */
    @SerializedName("refferenceNumber")
    private String referenceNumber;
    @SerializedName("type")
    private String type;

    /**
     * Parses the string again on every call; a null or non-numeric amount throws instead of
     * returning zero.
     */
    public BigDecimal getAmount() {
        return new BigDecimal(amountCredit);
    }

    public String getDate() {
        // Takes the first 8 characters; for a 14-character value the last 6 go to getTime, and a
        // non-null value shorter than 8 characters throws StringIndexOutOfBoundsException.
        return date == null ? "" : date.substring(0, 8);
    }

    public String getTime() {
        // Returns everything from index 8 onward, so a value exactly 8 characters long gives an
        // empty time.
        return date == null ? "" : date.substring(8);
    }

    public String getBalance() {
        // Substitutes "0" for a missing balance, so callers always receive a non-null numeric
        // string.
        return balance == null ? "0" : balance;
    }

    public String getDescription() {
        return description;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}

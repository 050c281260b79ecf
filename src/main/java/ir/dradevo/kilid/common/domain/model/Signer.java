/*
 * Holds one national id, read from and written to JSON under the key nid. The no-argument
 * constructor lets Gson create it before setting the field, and Serializable lets it travel inside
 * serialized objects.
 */
package ir.dradevo.kilid.common.domain.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One person who has signed a payment request, by national id (PaymentRequest.signers); the
 * ceremony lists mark a member as signed when an entry here has their id.
 */
@Keep
public class Signer implements Serializable {

    @SerializedName("nid")
    private String nationalID;

    public Signer() {
    }

    public Signer(String nationalID) {
        this.nationalID = nationalID;
    }

    public String getNationalID() {
        return nationalID;
    }

    public void setNationalID(String nationalID) {
        this.nationalID = nationalID;
    }
}

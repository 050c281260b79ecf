/*
 * Serializable record of a deposited cheque read from camelCase JSON, with every value, including
 * the amount and the dates, kept as a string. Every field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes all of them. Identity rests on
 * chequeSerie alone, through both equals and hashCode.
 */
package ir.dradevo.kilid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepoistedCheque implements java.io.Serializable {

    /**
     * Kept as text; callers must parse it themselves before doing any arithmetic.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("chequeSerial")
    private String chequeSerial;
    @Expose
    @SerializedName("chequeSerie")
    private String chequeSerie;
    @Expose
    @SerializedName("chequeType")
    private String chequeType;
    @Expose
    @SerializedName("creationDate")
    private String creationDate;
    @Expose
    @SerializedName("orderBranchCode")
    private String orderBranchCode;
    @Expose
    @SerializedName("passDate")
    private String passDate;

    public DepoistedCheque() {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DepoistedCheque))
            return false;

        DepoistedCheque other = (DepoistedCheque) obj;

        // Cheques are equal when their series are equal; a null serie matches only a null serie.
        return this.getChequeSerie() == null ? other.getChequeSerie() == null
                : this.getChequeSerie().equals(other.getChequeSerie());
    }

    /**
     * Hashes chequeSerie only, which matches equals, so two cheques with the same serie but a
     * different serial or amount collapse into one entry when used in a HashSet or as a map key.
     */
    @Override
    public int hashCode() {
        return chequeSerie == null ? 0 : chequeSerie.hashCode();
    }

    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getChequeSerial() {
        return chequeSerial;
    }

    public String getChequeSerie() {
        return chequeSerie;
    }

    public String getChequeType() {
        return chequeType;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getOrderBranchCode() {
        return orderBranchCode;
    }

    public String getPassDate() {
        return passDate;
    }
}

/*
 * Models a person read from snake_case JSON, whose role maps to PersonType. encrypt() overwrites
 * the account number, national code and names in place with CryptoUtils output. Afterwards those
 * getters return ciphertext, except getAccountNo, which tries to decrypt first and falls back to
 * the stored value. Callers must keep track of whether encrypt() has already run.
 */
package ir.dradevo.kilid.model;

import com.google.gson.annotations.SerializedName;

import unnamed.CryptoUtils;

public class Person {

    private String accountNo;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("first_name")
    private String firstName;
    Integer id;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("nid")
    private String nationalCode;
    @SerializedName("role")
    private PersonType type;

    /**
     * Leaves avatar, id and type untouched, and each call encrypts whatever the four fields
     * currently hold.
     */
    public void encrypt() {
        this.accountNo = CryptoUtils.encrypt(accountNo);
        this.nationalCode = CryptoUtils.encrypt(nationalCode);
        this.firstName = CryptoUtils.encrypt(firstName);
        this.lastName = CryptoUtils.encrypt(lastName);
    }

    public String getAccountNo() {
        // A non-empty decryption result is returned; otherwise the stored value comes back as it
        // is, which covers both encrypted and plain account numbers.
        String decrypted = CryptoUtils.decrypt(null, accountNo);
        if (decrypted != null && !decrypted.isEmpty())
            return decrypted;

        return accountNo;
    }

    /**
     * Both parts are read raw, so after encrypt() this joins two encrypted strings with a space,
     * and a null part shows up as "null".
     */
    public String getName() {
        return firstName + " " + getLastName();
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the same field as getNationalCode; it holds ciphertext only after encrypt() has run.
     */
    public String getEncryptedNid() {
        return nationalCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public PersonType getType() {
        return type;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setType(PersonType type) {
        this.type = type;
    }

    /**
     * Maps the JSON "role" strings; the constant STAMPERS is read from "stamper", and Gson yields
     * null for any role string not listed here.
     */
    public enum PersonType {
        @SerializedName("stamper") STAMPERS,
        @SerializedName("signers") SIGNERS,
        @SerializedName("readers") READERS
    }
}

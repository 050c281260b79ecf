/*
 * Holds one condition that Gson reads from snake_case JSON keys: a description, a BigDecimal
 * limit, an expiry date kept as a raw string, lists of required and optional entries with a
 * minimum count of optionals, a condition number, and the stamper. The constructor sets all eight
 * fields, and the getters expose them without further logic. The getters return the stored lists
 * themselves, so callers share them with this instance. The nested PersonInCharge describes the
 * stamper by name, nid and two flags.
 */
package ir.dradevo.kilid.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class Condition {

    @SerializedName("description")
    private String description;
    @SerializedName("limit")
    private BigDecimal limit;
    @SerializedName("expire_date")
    private String expireDate;
    /**
     * A primitive int, so a response without "optionals_count" gives 0 rather than null.
     */
    @SerializedName("optionals_count")
    private int optionalMinCount;
    @SerializedName("requireds")
    private List<String> requireds;
    @SerializedName("optionals")
    private List<String> optional;
    /**
     * Boxed, so it stays null when "condition_number" is absent; unboxing getConditionNumber()
     * into an int would then throw NullPointerException.
     */
    @SerializedName("condition_number")
    private Integer conditionNumber;
    @SerializedName("stamper")
    private PersonInCharge stamper;

    public Condition(String description, BigDecimal limit, String expireDate, int optionalMinCount, List<String> requireds,
                     List<String> optional, Integer conditionNumber, PersonInCharge stamper) {
        this.description = description;
        this.limit = limit;
        this.expireDate = expireDate;
        this.optionalMinCount = optionalMinCount;
        this.requireds = requireds;
        this.optional = optional;
        this.conditionNumber = conditionNumber;
        this.stamper = stamper;
    }

    public Integer getConditionNumber() {
        return conditionNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public BigDecimal getLimit() {
        return limit;
    }

    public List<String> getOptional() {
        return optional;
    }

    public int getOptionalMinCount() {
        return optionalMinCount;
    }

    /**
     * Reads the field populated from the "requireds" key, even though the getter name is singular.
     */
    public List<String> getRequired() {
        return requireds;
    }

    public PersonInCharge getStamper() {
        return stamper;
    }

    /**
     * Static nested type, so Gson can build it without an enclosing Condition instance.
     */
    public static class PersonInCharge {

        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        @SerializedName("nid")
        private String nid;
        @SerializedName("required")
        private boolean required;
        private boolean optional;

        public PersonInCharge(String firstName, String lastName, String nid, boolean required, boolean optional) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.nid = nid;
            this.required = required;
            this.optional = optional;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getNid() {
            return nid;
        }

        public boolean isOptional() {
            return optional;
        }

        public boolean isRequired() {
            return required;
        }
    }
}

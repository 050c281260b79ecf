/*
 * Describes a transfer destination with a name, a number and a count, plus a styled text set by
 * callers through setFindCause. Equality, hashing and ordering all rest on the number alone, so
 * two entries with the same number and different names count as one. Equality tolerates a null
 * number, but ordering does not.
 */
package ir.dradevo.kilid.model;

import android.text.SpannableStringBuilder;

import com.google.android.gms.common.internal.Objects;
import com.google.gson.annotations.SerializedName;

import unnamed.Exclude;

public class Destination implements Comparable<Destination> {

    @Exclude
    private SpannableStringBuilder findCause;

    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private String number;
    @SerializedName("count")
    private Integer count;

    public Destination() {
    }

    /**
     * getClass() is compared instead of instanceof, so an instance of a subclass never equals a
     * plain Destination even when the numbers match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Destination tDestination = (Destination) o;
        return Objects.equal(number, tDestination.number);
    }

    @Override
    public int hashCode() {
        // Hashes the number only, consistent with equals; a null number is accepted here, unlike
        // in compareTo.
        return Objects.hashCode(number);
    }

    public Destination(String name, String number, Integer count) {
        this.name = name;
        this.number = number;
        this.count = count;
    }

    /**
     * Returns 0 for equal numbers and otherwise orders by number; throws
     * if either number is null.
     */
    @Override
    public int compareTo(Destination o) {
        if (this.number.equals(o.number))
            return 0;
        // Numbers compare as strings, character by character: "0912" sorts before "0935" because
        // '1' < '3', and "9" sorts after "10" because '9' > '1'.
        return this.number.compareTo(o.number);
    }

    public Integer getCount() {
        return count;
    }

    public SpannableStringBuilder getFindCause() {
        return findCause;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFindCause(SpannableStringBuilder findCause) {
        this.findCause = findCause;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

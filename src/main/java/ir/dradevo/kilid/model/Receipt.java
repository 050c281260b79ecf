/*
 * Gson model whose uuid field is read from the JSON key "receipt" and returned by getUuid.
 */
package ir.dradevo.kilid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Receipt {

    @Expose
    @SerializedName("receipt")
    String uuid;

    public String getUuid() {
        return uuid;
    }
}

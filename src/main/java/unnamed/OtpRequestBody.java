/*
 * Gson request body that carries a payment request number and a list of destinations under the
 * JSON keys request and destinations. Equality, hashing and toString cover both fields, and each
 * of them accepts null fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import ir.dradevo.kilid.common.domain.model.PaymentDestination;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OtpRequestBody {
    @SerializedName("destinations")
    private final List<PaymentDestination> destinations;
    /**
     * The JSON key differs from the Java field name. Renaming the field leaves the wire format
     * unchanged, but editing the annotation changes it.
     */
    @SerializedName("request")
    private final String paymentRequestNo;

    public OtpRequestBody(String str, List<PaymentDestination> list) {
        this.paymentRequestNo = str;
        this.destinations = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpRequestBody)) {
            return false;
        }
        OtpRequestBody otpRequestBody = (OtpRequestBody) obj;
        return Intrinsics.areEqual(this.paymentRequestNo, otpRequestBody.paymentRequestNo) && Intrinsics.areEqual(this.destinations, otpRequestBody.destinations);
    }

    public int hashCode() {
        String str = this.paymentRequestNo;
        int i = 0;
        // Null fields hash as 0, so an instance with both fields null hashes to 0. If only
        // destinations is null, the result is 31 times the string's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<PaymentDestination> list = this.destinations;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "OtpRequestBody(paymentRequestNo=" + this.paymentRequestNo + ", destinations=" + this.destinations + ")";
    }
}

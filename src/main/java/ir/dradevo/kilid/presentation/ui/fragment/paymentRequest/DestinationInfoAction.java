/*
 * Describes the requests a payment-request destination screen can send: asking for destination
 * details, confirming them, or setting a payment request. Each subclass is an immutable value
 * whose constructor rejects null object fields through Intrinsics.checkNotNullParameter before
 * storing them. That check is what lets hashCode call hashCode on those fields without null
 * checks. equals compares every field, so two requests holding the same values are
 * interchangeable, and toString lists every field by name. All subclasses reach the abstract base
 * through its marker constructor.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest;

import ir.dradevo.kilid.common.domain.model.PaymentRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DestinationInfoAction {

    /**
     * Holds four strings; amount and payId stay as strings, so no numeric parsing or range check
     * happens here.
     */
    public static final class GetDestinationInfo extends DestinationInfoAction {

        public final String deposit;

        public final String destination;

        public final String amount;

        public final String payId;

        public final String getAmount() {
            return this.amount;
        }

        public final String getPayId() {
            return this.payId;
        }

        public final String getDeposit() {
            return this.deposit;
        }

        public final String getDestination() {
            return this.destination;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetDestinationInfo)) {
                return false;
            }
            GetDestinationInfo other = (GetDestinationInfo) obj;
            // Fields are compared in declaration order, and the && chain stops at the first
            // mismatch. Because of the instanceof check, a GetDestinationInfo never equals an
            // OnDestinationInfoConfirmed, even when the values match.
            return Intrinsics.areEqual((Object) this.deposit, (Object) other.deposit) && Intrinsics.areEqual((Object) this.destination, (Object) other.destination) && Intrinsics.areEqual((Object) this.amount, (Object) other.amount) && Intrinsics.areEqual((Object) this.payId, (Object) other.payId);
        }

        public int hashCode() {
            // Uses a 31-multiplier fold in the order deposit, destination, amount, payId, so
            // swapping the deposit and destination values generally gives a different hash.
            return (((((this.deposit.hashCode() * 31) + this.destination.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.payId.hashCode();
        }

        public String toString() {
            return "GetDestinationInfo(deposit=" + this.deposit + ", destination=" + this.destination + ", amount=" + this.amount + ", payId=" + this.payId + ")";
        }

        public GetDestinationInfo(String deposit, String destination, String amount, String payId) {
            // super(null) selects the base's marker constructor; the null marker is never read.
            super(null);
            Intrinsics.checkNotNullParameter(deposit, "deposit");
            Intrinsics.checkNotNullParameter(destination, "destination");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(payId, "payId");
            this.deposit = deposit;
            this.destination = destination;
            this.amount = amount;
            this.payId = payId;
        }
    }

    public DestinationInfoAction() {
    }

    public static final class OnDestinationInfoConfirmed extends DestinationInfoAction {

        public final String destinationAccount;

        public final String amount;

        public final String receiverName;

        public final String payId;

        /**
         * This flag takes part in equals and hashCode, so two confirmations that differ only in it
         * are distinct values.
         */
        public final boolean payIdInDestinationInfoFragment;

        public final String getAmount() {
            return this.amount;
        }

        public final String getDestinationAccount() {
            return this.destinationAccount;
        }

        public final String getPayId() {
            return this.payId;
        }

        public final boolean getPayIdInDestinationInfoFragment() {
            return this.payIdInDestinationInfoFragment;
        }

        public final String getReceiverName() {
            return this.receiverName;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDestinationInfoConfirmed)) {
                return false;
            }
            OnDestinationInfoConfirmed other = (OnDestinationInfoConfirmed) obj;
            return Intrinsics.areEqual((Object) this.destinationAccount, (Object) other.destinationAccount) && Intrinsics.areEqual((Object) this.amount, (Object) other.amount) && Intrinsics.areEqual((Object) this.receiverName, (Object) other.receiverName) && Intrinsics.areEqual((Object) this.payId, (Object) other.payId) && this.payIdInDestinationInfoFragment == other.payIdInDestinationInfoFragment;
        }

        public int hashCode() {
            // Boolean.hashCode adds 1231 for true or 1237 for false as the last term, after the
            // four string hashes are folded with 31.
            return (((((((this.destinationAccount.hashCode() * 31) + this.amount.hashCode()) * 31) + this.receiverName.hashCode()) * 31) + this.payId.hashCode()) * 31) + Boolean.hashCode(this.payIdInDestinationInfoFragment);
        }

        public String toString() {
            return "OnDestinationInfoConfirmed(destinationAccount=" + this.destinationAccount + ", amount=" + this.amount + ", receiverName=" + this.receiverName + ", payId=" + this.payId + ", payIdInDestinationInfoFragment=" + this.payIdInDestinationInfoFragment + ")";
        }

        public OnDestinationInfoConfirmed(String destinationAccount, String amount, String receiverName, String payId, boolean payIdInDestinationInfoFragment) {
            super(null);
            Intrinsics.checkNotNullParameter(destinationAccount, "destinationAccount");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(receiverName, "receiverName");
            Intrinsics.checkNotNullParameter(payId, "payId");
            this.destinationAccount = destinationAccount;
            this.amount = amount;
            this.receiverName = receiverName;
            this.payId = payId;
            this.payIdInDestinationInfoFragment = payIdInDestinationInfoFragment;
        }
    }

    public static final class SetPaymentRequest extends DestinationInfoAction {

        public final PaymentRequest paymentRequest;

        public final PaymentRequest getPaymentRequest() {
            return this.paymentRequest;
        }

        public boolean equals(Object obj) {
            // Checks identity first, then instanceof and field equality in one expression; whether
            // two requests are equal depends on PaymentRequest's own equals.
            return this == obj || ((obj instanceof SetPaymentRequest) && Intrinsics.areEqual((Object) this.paymentRequest, (Object) ((SetPaymentRequest) obj).paymentRequest));
        }

        public int hashCode() {
            // No null branch is needed, because the constructor rejects a null paymentRequest.
            return this.paymentRequest.hashCode();
        }

        public String toString() {
            return "SetPaymentRequest(paymentRequest=" + this.paymentRequest + ")";
        }

        public SetPaymentRequest(PaymentRequest paymentRequest) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentRequest, "paymentRequest");
            this.paymentRequest = paymentRequest;
        }
    }

    /**
     * Marker overload reached by each subclass's super(null); it only forwards to the no-argument
     * constructor.
     */
    public DestinationInfoAction(DefaultConstructorMarker marker) {
        this();
    }
}

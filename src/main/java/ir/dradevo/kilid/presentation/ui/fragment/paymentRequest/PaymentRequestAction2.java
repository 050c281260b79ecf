/*
 * Defines the requests a payment-request screen can issue: an argument-free Init, preparing a
 * request, and setting loaded data. A prepared request takes a transfer type, a description and
 * optional extras. Each data-carrying subclass is an immutable value whose constructor null-checks
 * its required fields, with equals, hashCode and toString over all fields. PreparePaymentRequest
 * also has a Kotlin default-argument constructor that nulls optional fields according to a bit
 * mask before delegating to the main constructor. All subclasses reach the abstract base through
 * its marker constructor.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest;

import ir.dradevo.kilid.common.domain.model.AgreementDetail;
import ir.dradevo.kilid.common.domain.model.PaymentDestination;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue;
import ir.dradevo.kilid.common.domain.model.TransferTypeCode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaymentRequestAction2 {

    public static final class Init extends PaymentRequestAction2 {

        /**
         * Init keeps Object's identity equals, so only the same instance compares equal; INSTANCE
         * gives callers one shared object to compare against.
         */
        public static final Init INSTANCE = new Init();

        public Init() {
            super(null);
        }
    }

    public PaymentRequestAction2() {
    }

    public static final class PreparePaymentRequest extends PaymentRequestAction2 {

        // Combined stability flags of the referenced model types
        public static final int $stable = (AgreementDetail.$stable | ReasonKeyValue.$stable);

        /**
         * transferTypeCode and description are required, while requestReason, payId and
         * agreementDetail may be null.
         */
        public final TransferTypeCode transferTypeCode;

        public final String description;

        public final ReasonKeyValue requestReason;

        public final String payId;

        public final AgreementDetail agreementDetail;

        public final AgreementDetail getAgreementDetail() {
            return this.agreementDetail;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getPayId() {
            return this.payId;
        }

        public final ReasonKeyValue getRequestReason() {
            return this.requestReason;
        }

        public final TransferTypeCode getTransferTypeCode() {
            return this.transferTypeCode;
        }

        // Default-argument constructor: bit 8 leaves payId null, bit 16 leaves agreementDetail null
        public PreparePaymentRequest(TransferTypeCode transferTypeCode, String description, ReasonKeyValue requestReason, String payId, AgreementDetail agreementDetail, int mask, DefaultConstructorMarker marker) {
            // For example, mask 24 (8|16) passes null for both payId and agreementDetail, while
            // mask 8 keeps the given agreementDetail. Bits 1, 2 and 4 are not tested, so the first
            // three arguments always pass through unchanged.
            this(transferTypeCode, description, requestReason, (mask & 8) != 0 ? null : payId, (mask & 16) != 0 ? null : agreementDetail);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreparePaymentRequest)) {
                return false;
            }
            PreparePaymentRequest other = (PreparePaymentRequest) obj;
            // transferTypeCode is compared by reference with ==; the other fields use null-safe
            // Intrinsics.areEqual.
            return this.transferTypeCode == other.transferTypeCode && Intrinsics.areEqual((Object) this.description, (Object) other.description) && Intrinsics.areEqual((Object) this.requestReason, (Object) other.requestReason) && Intrinsics.areEqual((Object) this.payId, (Object) other.payId) && Intrinsics.areEqual((Object) this.agreementDetail, (Object) other.agreementDetail);
        }

        public int hashCode() {
            // The two required fields are hashed without null checks, relying on the constructor.
            // Each optional field adds 0 when null, and all are folded with 31 in declaration
            // order.
            int hashCode = ((this.transferTypeCode.hashCode() * 31) + this.description.hashCode()) * 31;
            ReasonKeyValue reasonKeyValue = this.requestReason;
            int i = 0;
            int hashCode2 = (hashCode + (reasonKeyValue == null ? 0 : reasonKeyValue.hashCode())) * 31;
            String payId = this.payId;
            int hashCode3 = (hashCode2 + (payId == null ? 0 : payId.hashCode())) * 31;
            AgreementDetail agreementDetail = this.agreementDetail;
            if (agreementDetail != null) {
                i = agreementDetail.hashCode();
            }
            return hashCode3 + i;
        }

        public String toString() {
            return "PreparePaymentRequest(transferTypeCode=" + this.transferTypeCode + ", description=" + this.description + ", requestReason=" + this.requestReason + ", payId=" + this.payId + ", agreementDetail=" + this.agreementDetail + ")";
        }

        public PreparePaymentRequest(TransferTypeCode transferTypeCode, String description, ReasonKeyValue requestReason, String payId, AgreementDetail agreementDetail) {
            // Only the required fields are checked; null for an optional field is accepted and
            // stored.
            super(null);
            Intrinsics.checkNotNullParameter(transferTypeCode, "transferTypeCode");
            Intrinsics.checkNotNullParameter(description, "description");
            this.transferTypeCode = transferTypeCode;
            this.description = description;
            this.requestReason = requestReason;
            this.payId = payId;
            this.agreementDetail = agreementDetail;
        }
    }

    /**
     * Marker overload used by every subclass's super(null); it forwards to the no-argument
     * constructor.
     */
    public PaymentRequestAction2(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SetData extends PaymentRequestAction2 {

        public final PaymentRequest paymentRequest;

        public final PaymentDestination destination;

        /**
         * Holds the same list reference that was passed in, so later changes to that list show
         * through getTransferTypes, equals and hashCode.
         */
        public final List<TransferTypeCode> transferTypes;

        public final PaymentDestination getDestination() {
            return this.destination;
        }

        public final PaymentRequest getPaymentRequest() {
            return this.paymentRequest;
        }

        public final List<TransferTypeCode> getTransferTypes() {
            return this.transferTypes;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetData)) {
                return false;
            }
            SetData other = (SetData) obj;
            // The list comparison uses List.equals, so two SetData objects whose lists have equal
            // elements in the same order are equal.
            return Intrinsics.areEqual((Object) this.paymentRequest, (Object) other.paymentRequest) && Intrinsics.areEqual((Object) this.destination, (Object) other.destination) && Intrinsics.areEqual((Object) this.transferTypes, (Object) other.transferTypes);
        }

        public int hashCode() {
            // All three fields are non-null by construction, so their hashCode calls need no
            // guard.
            return (((this.paymentRequest.hashCode() * 31) + this.destination.hashCode()) * 31) + this.transferTypes.hashCode();
        }

        public String toString() {
            return "SetData(paymentRequest=" + this.paymentRequest + ", destination=" + this.destination + ", transferTypes=" + this.transferTypes + ")";
        }

        public SetData(PaymentRequest paymentRequest, PaymentDestination destination, List<TransferTypeCode> transferTypes) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentRequest, "paymentRequest");
            Intrinsics.checkNotNullParameter(destination, "destination");
            Intrinsics.checkNotNullParameter(transferTypes, "transferTypes");
            this.paymentRequest = paymentRequest;
            this.destination = destination;
            this.transferTypes = transferTypes;
        }
    }
}

/*
 * Immutable view state that carries a payment request, its destination, a list of transfer types
 * and an optional pay confirmation list, with value-based equals, hashCode and toString over all
 * four fields.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.PaymentDestination;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GoToNextFragment extends ViewState {
    public final PaymentRequest paymentRequest;
    public final PaymentDestination destination;
    /**
     * Stored as the given reference, so later changes to the caller's list also change equals and
     * hashCode results.
     */
    public final List transferTypes;
    public final List payConfirmation;

    public GoToNextFragment(final PaymentRequest paymentRequest, final PaymentDestination destination, final List transferTypes, final List payConfirmation) {
        super(null);
        // The first three arguments are required and a null one throws before any field is set;
        // payConfirmation alone may be null.
        Intrinsics.checkNotNullParameter(paymentRequest, "paymentRequest");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(transferTypes, "transferTypes");
        this.paymentRequest = paymentRequest;
        this.destination = destination;
        this.transferTypes = transferTypes;
        this.payConfirmation = payConfirmation;
    }

    public final PaymentDestination getDestination() {
        return this.destination;
    }

    public final List getPayConfirmation() {
        return this.payConfirmation;
    }

    public final PaymentRequest getPaymentRequest() {
        return this.paymentRequest;
    }

    public final List getTransferTypes() {
        return this.transferTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoToNextFragment)) {
            return false;
        }
        GoToNextFragment that = (GoToNextFragment) other;
        // Fields are compared in declaration order; areEqual treats two null payConfirmation
        // values as equal.
        if (!Intrinsics.areEqual(this.paymentRequest, that.paymentRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, that.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferTypes, that.transferTypes)) {
            return false;
        }
        return Intrinsics.areEqual(this.payConfirmation, that.payConfirmation);
    }

    @Override
    public int hashCode() {
        // A null payConfirmation adds 0, so states equal under equals share a hash; with field
        // hashes 1, 2 and 3 and a null list the result is ((1*31+2)*31+3)*31 = 31806.
        int result = ((this.paymentRequest.hashCode() * 31 + this.destination.hashCode()) * 31 + this.transferTypes.hashCode()) * 31;
        return result + (this.payConfirmation == null ? 0 : this.payConfirmation.hashCode());
    }

    @Override
    public String toString() {
        return "GoToNextFragment(paymentRequest=" + this.paymentRequest + ", destination=" + this.destination
                + ", transferTypes=" + this.transferTypes + ", payConfirmation=" + this.payConfirmation + ")";
    }
}

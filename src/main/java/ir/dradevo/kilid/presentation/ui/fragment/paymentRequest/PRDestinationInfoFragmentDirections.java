package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest;

import android.os.Bundle;

import unnamed.CartableIds;
import unnamed.ez3;
import unnamed.g7;
import unnamed.lt2;
import unnamed.z71;

/**
 * Navigation from the payment-request destination info screen to the favorite deposit picker or
 * transfer type chooser.
 */
public abstract class PRDestinationInfoFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionPRDestinationInfoFToFavoriteDepositF implements ez3 {

        public final String resultValue;

        public final String requestKey;

        public final boolean clickable;

        public final boolean showContact;

        public final int actionId;

        /**
         * resultValue and requestKey must be non-null; they are forwarded as bundle strings for
         * the target screen.
         */
        public ActionPRDestinationInfoFToFavoriteDepositF(String resultValue, String requestKey, boolean clickable, boolean showContact) {
            lt2.f(resultValue, "resultValue");
            lt2.f(requestKey, "requestKey");
            this.resultValue = resultValue;
            this.requestKey = requestKey;
            this.clickable = clickable;
            this.showContact = showContact;
            this.actionId = CartableIds.action_PRDestinationInfoF_to_favoriteDepositF;
        }

        @Override
        public int a() {
            return this.actionId;
        }

        @Override
        public Bundle d() {
            Bundle bundle = new Bundle();
            // Keys must match the argument names the favorite deposit screen reads.
            bundle.putString("resultValue", this.resultValue);
            bundle.putString("requestKey", this.requestKey);
            bundle.putBoolean("clickable", this.clickable);
            bundle.putBoolean("showContact", this.showContact);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionPRDestinationInfoFToFavoriteDepositF)) {
                return false;
            }
            ActionPRDestinationInfoFToFavoriteDepositF actionPRDestinationInfoFToFavoriteDepositF = (ActionPRDestinationInfoFToFavoriteDepositF) obj;
            return lt2.a((Object) this.resultValue, (Object) actionPRDestinationInfoFToFavoriteDepositF.resultValue) && lt2.a((Object) this.requestKey, (Object) actionPRDestinationInfoFToFavoriteDepositF.requestKey) && this.clickable == actionPRDestinationInfoFToFavoriteDepositF.clickable && this.showContact == actionPRDestinationInfoFToFavoriteDepositF.showContact;
        }

        public int hashCode() {
            return (((((this.resultValue.hashCode() * 31) + this.requestKey.hashCode()) * 31) + Boolean.hashCode(this.clickable)) * 31) + Boolean.hashCode(this.showContact);
        }

        public String toString() {
            return "ActionPRDestinationInfoFToFavoriteDepositF(resultValue=" + this.resultValue + ", requestKey=" + this.requestKey + ", clickable=" + this.clickable + ", showContact=" + this.showContact + ")";
        }
    }

    public static final class Companion {
        public Companion(z71 marker) {
            this();
        }

        public Companion() {
        }

        public final ez3 actionToFavoriteDeposit(String resultValue, String requestKey, boolean clickable, boolean showContact) {
            // Checked here as well as in the constructor, so a null fails before the action object
            // is built.
            lt2.f(resultValue, "resultValue");
            lt2.f(requestKey, "requestKey");
            return new ActionPRDestinationInfoFToFavoriteDepositF(resultValue, requestKey, clickable, showContact);
        }

        /**
         * Argument-free action; only the id is carried.
         */
        public final ez3 actionToPRChooseTransferType() {
            return new g7(CartableIds.action_PRDestinationInfoF_to_PRChooseTransferTypeF);
        }
    }
}

/*
 * Holds typed references to the child views of a card-shaped account row, built from a view that
 * is already inflated. bind looks up each required child by id in a fixed order, stops at the
 * first one that is absent, and hands the results to the constructor. bind passes the root card
 * twice, as rootView and as cardView, so a binding built by bind has both fields pointing at the
 * same object.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountInfoBinding implements ViewBinding {
      @NonNull
      public final CardView rootView;
      /**
       * Same instance as rootView when built by bind, which passes its cast root for both
       * constructor parameters.
       */
      @NonNull
      public final CardView cardView;
      @NonNull
      public final ImageView accountIndicator;
      @NonNull
      public final TextView accountNumber;
      @NonNull
      public final TextView accountNumberLabel;
      @NonNull
      public final TextView batchOfChequeCount;
      /**
       * Looked up under the id cheque_status_list_nested, whose name does not match this field;
       * renaming that id in the layout makes bind fail at this step.
       */
      @NonNull
      public final EmptyRecyclerView chequeStatusList;
      @NonNull
      public final TextView fromNumber;
      @NonNull
      public final TextView inTheNameOf;
      @NonNull
      public final TextView names;

      @NonNull
      @Override
      public CardView getRoot() {
            return this.rootView;
      }
      /**
       * Parameter order differs from field order: cardView is the seventh parameter, after
       * fromNumber, while rootView is first. The views are stored without checks; only bind
       * verifies that they exist.
       */
      public AccountInfoBinding(@NonNull CardView rootView,
                                @NonNull ImageView accountIndicator,
                                @NonNull TextView accountNumber,
                                @NonNull TextView accountNumberLabel,
                                @NonNull TextView batchOfChequeCount,
                                @NonNull EmptyRecyclerView chequeStatusList,
                                @NonNull TextView fromNumber,
                                @NonNull CardView cardView,
                                @NonNull TextView inTheNameOf,
                                @NonNull TextView names) {
            this.rootView = rootView;
            this.accountIndicator = accountIndicator;
            this.accountNumber = accountNumber;
            this.accountNumberLabel = accountNumberLabel;
            this.batchOfChequeCount = batchOfChequeCount;
            this.chequeStatusList = chequeStatusList;
            this.fromNumber = fromNumber;
            this.cardView = cardView;
            this.inTheNameOf = inTheNameOf;
            this.names = names;
      }

      @NonNull
      public static AccountInfoBinding bind(@NonNull View rootView) {
            // id is reassigned before every lookup, so when a lookup fails it still holds the id
            // that was missing, and the error after the chain can name it.
            int id = R.id.account_indicator;
            ImageView accountIndicator = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (accountIndicator != null) {
                  id = R.id.account_number;
                  TextView accountNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (accountNumber != null) {
                        id = R.id.account_number_label;
                        TextView accountNumberLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (accountNumberLabel != null) {
                              id = R.id.batch_of_cheque_count;
                              TextView batchOfChequeCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (batchOfChequeCount != null) {
                                    id = R.id.cheque_status_list_nested;
                                    EmptyRecyclerView chequeStatusList = (EmptyRecyclerView)ViewBindings.findChildViewById(rootView, id);
                                    if (chequeStatusList != null) {
                                          id = R.id.from_number;
                                          TextView fromNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (fromNumber != null) {
                                                // The root is cast only after six children were
                                                // found; a root that is not a CardView throws
                                                // ClassCastException here rather than the
                                                // missing-view exception.
                                                CardView cardView = (CardView)rootView;
                                                id = R.id.in_the_name_of;
                                                TextView inTheNameOf = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (inTheNameOf != null) {
                                                      id = R.id.names;
                                                      TextView names = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (names != null) {
                                                            return new AccountInfoBinding(cardView, accountIndicator, accountNumber, accountNumberLabel, batchOfChequeCount, chequeStatusList, fromNumber, cardView, inTheNameOf, names);
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }

            // Reached only when a lookup returned null. Example: if in_the_name_of is absent, id
            // still equals R.id.in_the_name_of and the message ends with that id's full resource
            // name.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
}

/*
 * Holds typed references to the views of one inflated account row whose root is a CardView, so
 * callers read them as fields instead of looking them up. inflate inflates the row layout, adds it
 * to the parent only when asked, and hands the root to bind. bind looks up each required child by
 * ID in a fixed order, wraps the indicator child in its own IndicatorBinding, and throws on the
 * first view that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.dradevo.kilid.presentation.ui.customview.RightDrawableButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountRowBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind passes the same root view here and to cardView, so both fields
     * name one object.
     */
    public final CardView rootCard;

    public final RightDrawableButton accountCreateButton;

    /**
     * A nested binding made by IndicatorBinding.bind from the child with the accountIndicator ID,
     * not a plain view.
     */
    public final IndicatorBinding accountIndicator;

    public final TextView aliasText;

    public final TextView numberText;

    public final TextView balanceText;

    public final TextView paymentRequestCountText;

    public final RightDrawableButton statementButton;

    public final View actionDivider;

    public final LinearLayout actionHolder;

    public final FrameLayout badgeContainer;

    public final CardView cardView;

    public AccountRowBinding(CardView rootCard, RightDrawableButton accountCreateButton, IndicatorBinding accountIndicator, TextView aliasText,
                             TextView numberText, TextView balanceText, TextView paymentRequestCountText, RightDrawableButton statementButton,
                             View actionDivider, LinearLayout actionHolder, FrameLayout badgeContainer, CardView cardView) {
        this.rootCard = rootCard;
        this.accountCreateButton = accountCreateButton;
        this.accountIndicator = accountIndicator;
        this.aliasText = aliasText;
        this.numberText = numberText;
        this.balanceText = balanceText;
        this.paymentRequestCountText = paymentRequestCountText;
        this.statementButton = statementButton;
        this.actionDivider = actionDivider;
        this.actionHolder = actionHolder;
        this.badgeContainer = badgeContainer;
        this.cardView = cardView;
    }

    @Override
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * With attachToRoot false, LayoutInflater returns the row root itself rather than the parent,
     * which bind needs; the row is then added by hand only when attachToParent is true, and parent
     * must be non-null in that case or addView throws.
     */
    public static AccountRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_account_list_old, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AccountRowBinding bind(View rootView) {
        // Holds the ID of the lookup in progress; since each later step runs only after the
        // previous view was found, on failure it still names the first missing view for the
        // message below.
        int id;

        id = ViewIds.account_create;
        // Every lookup is nested inside the previous null check, so any missing view skips all
        // remaining lookups and falls through to the throw at the end.
        RightDrawableButton accountCreateButton1 = (RightDrawableButton) ViewBindings.findChildViewById(rootView, id);
        if (accountCreateButton1 != null) {
            id = ViewIds.accountIndicator;
            View accountIndicator = ViewBindings.findChildViewById(rootView, id);
            if (accountIndicator != null) {
                IndicatorBinding accountIndicator1 = IndicatorBinding.bind(accountIndicator);
                id = ViewIds.account_list_account_alias;
                TextView aliasText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (aliasText != null) {
                    id = ViewIds.account_list_account_number;
                    TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (numberText != null) {
                        id = ViewIds.account_list_balance;
                        TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (balanceText != null) {
                            id = ViewIds.account_list_new_payment_request_number;
                            TextView paymentRequestCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (paymentRequestCountText != null) {
                                id = ViewIds.account_statement;
                                RightDrawableButton statementButton = (RightDrawableButton) ViewBindings.findChildViewById(rootView, id);
                                if (statementButton != null) {
                                    id = ViewIds.action_divider;
                                    View actionDivider = ViewBindings.findChildViewById(rootView, id);
                                    if (actionDivider != null) {
                                        id = ViewIds.action_holder;
                                        LinearLayout actionHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (actionHolder != null) {
                                            id = ViewIds.badge_container;
                                            FrameLayout badgeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (badgeContainer != null) {
                                                // The root view itself is the card; the casts throw
                                                // ClassCastException if the layout's root is not a
                                                // CardView, before any binding is made.
                                                CardView cardView = (CardView) rootView;

                                                return new AccountRowBinding((CardView) rootView,
                                                        accountCreateButton1,
                                                        accountIndicator1,
                                                        aliasText,
                                                        numberText,
                                                        balanceText,
                                                        paymentRequestCountText,
                                                        statementButton,
                                                        actionDivider,
                                                        actionHolder,
                                                        badgeContainer,
                                                        cardView);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message, for example the name of account_statement if that button
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Inflates or wraps the closing-account layout and exposes its root and seven child views as final
 * fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed order.
 * When all are present it builds the binding through the private constructor; otherwise it throws
 * for the first id it could not find. The fields are set once in the constructor and never
 * reassigned, so callers read the views straight from them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.common.domain.model.AccountPresentation;
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue;
import ir.dradevo.kilid.common.domain.model.YesOrNoAnswer;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;

/**
 * View binding for {@code res/layout/fragment_closing_account.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentClosingAccountBinding implements ViewBinding {
    /**
     * The same object bind received, cast to CoordinatorLayout; getRoot hands back exactly this
     * reference.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView colorImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout headersContainer;

    /**
     * bind casts to the raw BottomSheetItemSelectorLayout, so the element type on this and the two
     * selector fields below exists only at compile time and is not checked when the view is found.
     */
    @NonNull
    public final BottomSheetItemSelectorLayout<YesOrNoAnswer> statementBtmSheet;

    @NonNull
    public final BottomSheetItemSelectorLayout<ReasonKeyValue> reasonsBtmSheet;

    @NonNull
    public final BottomSheetItemSelectorLayout<AccountPresentation> destinationAccountBtmSheet;

    @NonNull
    public final Button closeButton;

    /**
     * Private, so bind is the only way to get an instance, and every argument has passed bind's
     * null check before it is stored.
     */
    private FragmentClosingAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView colorImage, @NonNull TextView descriptionText, @NonNull LinearLayout headersContainer, @NonNull BottomSheetItemSelectorLayout<YesOrNoAnswer> statementBtmSheet, @NonNull BottomSheetItemSelectorLayout<ReasonKeyValue> reasonsBtmSheet, @NonNull BottomSheetItemSelectorLayout<AccountPresentation> destinationAccountBtmSheet, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.colorImage = colorImage;
        this.descriptionText = descriptionText;
        this.headersContainer = headersContainer;
        this.statementBtmSheet = statementBtmSheet;
        this.reasonsBtmSheet = reasonsBtmSheet;
        this.destinationAccountBtmSheet = destinationAccountBtmSheet;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root is inflated without layout params
     * from any parent.
     */
    @NonNull
    public static FragmentClosingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClosingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, because with true LayoutInflater returns the parent rather
        // than the inflated root, and bind needs the root. The parent is still passed so the
        // root's layout params are generated for it.
        View root = inflater.inflate(R.layout.fragment_closing_account, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClosingAccountBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it holding the id that failed.
        // The label and the String declared after the block share a name without clashing because
        // labels live in their own namespace.
        missingId: {
            id = R.id.colorImage;
            ImageView colorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (colorImage == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.headersContainer;
            LinearLayout headersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headersContainer == null) {
                break missingId;
            }
            id = R.id.statementBtmSheet;
            BottomSheetItemSelectorLayout<YesOrNoAnswer> statementBtmSheet = (BottomSheetItemSelectorLayout)    ViewBindings.findChildViewById(rootView, id);
            if (statementBtmSheet == null) {
                break missingId;
            }
            id = R.id.reasonsBtmSheet;
            BottomSheetItemSelectorLayout<ReasonKeyValue> reasonsBtmSheet = (BottomSheetItemSelectorLayout)    ViewBindings.findChildViewById(rootView, id);
            if (reasonsBtmSheet == null) {
                break missingId;
            }
            id = R.id.destinationAccountBtmSheet;
            BottomSheetItemSelectorLayout<AccountPresentation> destinationAccountBtmSheet = (BottomSheetItemSelectorLayout)    ViewBindings.findChildViewById(rootView, id);
            if (destinationAccountBtmSheet == null) {
                break missingId;
            }
            id = R.id.closeButton;
            Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. The cast on rootView throws
            // ClassCastException if the layout's root is not a CoordinatorLayout, and the casts
            // above do the same if a matching id belongs to a view of another type.
            return new FragmentClosingAccountBinding((CoordinatorLayout) rootView, colorImage, descriptionText, headersContainer, statementBtmSheet, reasonsBtmSheet, destinationAccountBtmSheet, closeButton);
        }
        // getResourceName returns the full resource name. If closeButton alone were absent,
        // colorImage through destinationAccountBtmSheet would all be found first and the message
        // would end in "<package>:id/closeButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

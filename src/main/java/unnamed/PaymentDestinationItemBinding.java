/*
 * Gives typed access to the views of the row_destination layout. inflate creates the view tree and
 * hands its root to bind. bind looks up seventeen required child views by id and fails with the
 * first one it cannot find. Otherwise it passes them, with the root cast to CardView, to the
 * constructor. Callers then reach each view through the public final fields instead of repeated
 * lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.dradevo.kilid.common.view.customview.RtlTextInputLayout;
import ir.dradevo.kilid.presentation.ui.customview.BottomSheetItemSelectorLayoutNoStyle;
import ir.dradevo.kilid.presentation.ui.customview.MaterialEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentDestinationItemBinding implements ViewBinding {
    
    /**
     * The layout root; bind casts rootView to CardView, so a root of any other type throws
     * ClassCastException there.
     */
    public final CardView root;
    
    /**
     * Looked up under the add_destintion id.
     */
    public final FloatingActionButton fab;
    
    public final ImageView bankLogo;
    
    public final ImageView contactsImage;
    
    public final ImageView deleteDestination;
    
    public final LinearLayout destinationContainer;
    
    public final TextView destinationName;
    
    public final ImageView favorites;
    
    public final TextView index;
    
    /**
     * Bound to the payment_destination_item_container id, not to destinationContainer's id.
     */
    public final LinearLayout itemContainer;
    
    /**
     * Declared with the fully qualified android.widget.ProgressBar name, the same class as the
     * imported ProgressBar.
     */
    public final android.widget.ProgressBar progressBar;
    
    /**
     * A view under reasons_bottom_sheet of another type makes the generic lookup in bind throw
     * ClassCastException on assignment.
     */
    public final BottomSheetItemSelectorLayoutNoStyle reasonsBottomSheet;
    
    public final MaterialEditText requestAmount;
    
    public final MaterialEditText requestDescription;
    
    public final MaterialEditText requestDestinationDeposit;
    
    /**
     * Bound to request_refrence_code; its wrapping layout below uses request_refrence_code_layout.
     */
    public final MaterialEditText requestReferenceCode;
    
    public final RtlTextInputLayout requestReferenceCodeLayout;
    
    /**
     * Bound to the textView11 id.
     */
    public final TextView caption;

    /**
     * Stores each reference as given, without null checks; bind is the path that makes sure none
     * of them is null.
     */
    public PaymentDestinationItemBinding(CardView rootView, FloatingActionButton fab,
            ImageView bankLogo, ImageView contactsImage, ImageView deleteDestination,
            LinearLayout destinationContainer, TextView destinationName, ImageView favorites,
            TextView index, LinearLayout itemContainer, android.widget.ProgressBar progressBar,
            BottomSheetItemSelectorLayoutNoStyle reasonsBottomSheet, MaterialEditText requestAmount,
            MaterialEditText requestDescription, MaterialEditText requestDestinationDeposit,
            MaterialEditText requestReferenceCode, RtlTextInputLayout requestReferenceCodeLayout,
            TextView caption) {
        this.root = rootView;
        this.fab = fab;
        this.bankLogo = bankLogo;
        this.contactsImage = contactsImage;
        this.deleteDestination = deleteDestination;
        this.destinationContainer = destinationContainer;
        this.destinationName = destinationName;
        this.favorites = favorites;
        this.index = index;
        this.itemContainer = itemContainer;
        this.progressBar = progressBar;
        this.reasonsBottomSheet = reasonsBottomSheet;
        this.requestAmount = requestAmount;
        this.requestDescription = requestDescription;
        this.requestDestinationDeposit = requestDestinationDeposit;
        this.requestReferenceCode = requestReferenceCode;
        this.requestReferenceCodeLayout = requestReferenceCodeLayout;
        this.caption = caption;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower CardView return type.
     */
    @Override
    public CardView getRoot() {
        return root;
    }

    public static PaymentDestinationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout params generated from it. Attaching is done
        // by hand below, so that the inflated root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.row_destination, parent, false);
        // With attachToParent true, a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called on the root in both cases, so inflate fails the same way bind does when a
        // view is missing.
        return bind(root);
    }

    public static PaymentDestinationItemBinding bind(View rootView) {
        int id;
        // Each lookup that comes back null breaks out of this labeled block to the error path
        // below; reaching the end of the block means every view was found.
        missingId: {
            // id is updated before each lookup, so after a break it still holds the id of the
            // missing view; the first missing view in this order is the one reported.
            id = ViewIds.add_destintion;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = ViewIds.bank_logo;
            ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
            if (bankLogo == null) {
                break missingId;
            }

            id = ViewIds.contactsImageView;
            ImageView contactsImage = ViewBindings.findChildViewById(rootView, id);
            if (contactsImage == null) {
                break missingId;
            }

            id = ViewIds.delete_payment_destination;
            ImageView deleteDestination = ViewBindings.findChildViewById(rootView, id);
            if (deleteDestination == null) {
                break missingId;
            }

            id = ViewIds.destination_container;
            LinearLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
            if (destinationContainer == null) {
                break missingId;
            }

            id = ViewIds.destination_name;
            TextView destinationName = ViewBindings.findChildViewById(rootView, id);
            if (destinationName == null) {
                break missingId;
            }

            id = ViewIds.favorites;
            ImageView favorites = ViewBindings.findChildViewById(rootView, id);
            if (favorites == null) {
                break missingId;
            }

            id = ViewIds.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = ViewIds.payment_destination_item_container;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.reasons_bottom_sheet;
            BottomSheetItemSelectorLayoutNoStyle reasonsBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (reasonsBottomSheet == null) {
                break missingId;
            }

            id = ViewIds.request_amount;
            MaterialEditText requestAmount = ViewBindings.findChildViewById(rootView, id);
            if (requestAmount == null) {
                break missingId;
            }

            id = ViewIds.request_description;
            MaterialEditText requestDescription = ViewBindings.findChildViewById(rootView, id);
            if (requestDescription == null) {
                break missingId;
            }

            id = ViewIds.request_destination_deposit;
            MaterialEditText requestDestinationDeposit = ViewBindings.findChildViewById(rootView, id);
            if (requestDestinationDeposit == null) {
                break missingId;
            }

            id = ViewIds.request_refrence_code;
            MaterialEditText requestReferenceCode = ViewBindings.findChildViewById(rootView, id);
            if (requestReferenceCode == null) {
                break missingId;
            }

            id = ViewIds.request_refrence_code_layout;
            RtlTextInputLayout requestReferenceCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (requestReferenceCodeLayout == null) {
                break missingId;
            }

            id = ViewIds.textView11;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the lookup order
            // above; a new view needs a lookup, a parameter and a field.
            return new PaymentDestinationItemBinding((CardView) rootView, fab, bankLogo,
                    contactsImage, deleteDestination, destinationContainer, destinationName,
                    favorites, index, itemContainer, progressBar, reasonsBottomSheet, requestAmount,
                    requestDescription, requestDestinationDeposit, requestReferenceCode,
                    requestReferenceCodeLayout, caption);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers need no
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

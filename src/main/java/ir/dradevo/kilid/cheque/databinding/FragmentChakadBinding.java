/*
 * Holds typed references to the root and eight child views of the fragment_chakad layout. Callers
 * get an instance either from inflate(), which inflates that layout and hands the root to bind(),
 * or from bind() on a view inflated elsewhere. The private constructor only stores what bind()
 * found. Every field is final and non-null, so any binding that exists has all nine views.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_chakad.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChakadBinding implements ViewBinding {
    /**
     * bind() casts the view it is given to this type, so a layout whose root is any other view
     * fails with ClassCastException before the binding exists.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView electronicCertificateTv;

    @NonNull
    public final MaterialButton chakadProfileBtn;

    @NonNull
    public final MaterialButton chequeBookBtn;

    @NonNull
    public final TextView chequeBookTv;

    @NonNull
    public final MaterialButton chequeRequestBtn;

    @NonNull
    public final TextView chequeRequestTv;

    @NonNull
    public final MaterialButton cartableBtn;

    @NonNull
    public final TextView cartableTv;

    /**
     * Private, so the only way in is bind(), which has already found every argument.
     */
    private FragmentChakadBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView electronicCertificateTv, @NonNull MaterialButton chakadProfileBtn, @NonNull MaterialButton chequeBookBtn, @NonNull TextView chequeBookTv, @NonNull MaterialButton chequeRequestBtn, @NonNull TextView chequeRequestTv, @NonNull MaterialButton cartableBtn, @NonNull TextView cartableTv) {
        this.rootView = rootView;
        this.electronicCertificateTv = electronicCertificateTv;
        this.chakadProfileBtn = chakadProfileBtn;
        this.chequeBookBtn = chequeBookBtn;
        this.chequeBookTv = chequeBookTv;
        this.chequeRequestBtn = chequeRequestBtn;
        this.chequeRequestTv = chequeRequestTv;
        this.cartableBtn = cartableBtn;
        this.cartableTv = cartableTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not applied and the view is left
     * detached.
     */
    @NonNull
    public static FragmentChakadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChakadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards when asked, so the
        // parent supplies LayoutParams either way. Passing attachToParent as true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_chakad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChakadBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on a break it still holds the id that was not found.
        int id;
        // Labelled block: a failed lookup breaks out to the throw after it, and the return inside
        // is reached only when all eight lookups succeed.
        missingId: {
            id = R.id.electronicCertificateTv;
            // findChildViewById searches below rootView at any depth, but not rootView itself.
            TextView electronicCertificateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (electronicCertificateTv == null) {
                break missingId;
            }
            id = R.id.chakadProfileBtn;
            MaterialButton chakadProfileBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (chakadProfileBtn == null) {
                break missingId;
            }
            id = R.id.chequeBookBtn;
            MaterialButton chequeBookBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (chequeBookBtn == null) {
                break missingId;
            }
            id = R.id.chequeBookTv;
            TextView chequeBookTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chequeBookTv == null) {
                break missingId;
            }
            id = R.id.chequeRequestBtn;
            MaterialButton chequeRequestBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (chequeRequestBtn == null) {
                break missingId;
            }
            // The field chequeRequestTv maps to the snake-case id cheque_request_tv, unlike the
            // other ids here, so the layout must keep that exact id.
            id = R.id.cheque_request_tv;
            TextView chequeRequestTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chequeRequestTv == null) {
                break missingId;
            }
            id = R.id.cartableBtn;
            MaterialButton cartableBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cartableBtn == null) {
                break missingId;
            }
            id = R.id.cartableTv;
            TextView cartableTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cartableTv == null) {
                break missingId;
            }
            return new FragmentChakadBinding((CoordinatorLayout) rootView, electronicCertificateTv, chakadProfileBtn, chequeBookBtn, chequeBookTv, chequeRequestBtn, chequeRequestTv, cartableBtn, cartableTv);
        }
        // getResourceName gives the full package:type/name form, so the message ends in id/
        // followed by the missing view's name, such as id/cartableTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the add-bill bottom sheet's views, found under a scrolling root.
 * inflate builds the layout's view tree and hands it to bind. bind looks up ten child views by id
 * in a fixed order and stops at the first one that is absent. Only when every view is found does
 * bind build the object; the constructor just stores the references, and getRoot returns the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import ir.dradevo.kilid.common.view.customview.KilidEditText;
import ir.dradevo.kilid.common.view.customview.RtlTextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetAddBillBinding implements ViewBinding {
    /**
     * The layout root; bind casts the given view to this type, so a root of any other class fails
     * with ClassCastException.
     */
    public final NestedScrollView rootView;

    public final MaterialButton btnAddBillQrCode;

    public final MaterialButton btnAddBillRegister;

    public final KilidEditText etBillIdAddBill;

    public final KilidEditText etPayIdAddBill;

    public final ProgressBar pbAddBillLoading;

    public final RtlTextInputLayout tiBillId;

    public final RtlTextInputLayout tiPayId;

    public final TextView txtTitle;

    public final View vAddBillView;

    public final View viewAddBillLine;

    public BottomSheetAddBillBinding(NestedScrollView rootView,
            MaterialButton btnAddBillQrCode, MaterialButton btnAddBillRegister,
            KilidEditText etBillIdAddBill, KilidEditText etPayIdAddBill,
            ProgressBar pbAddBillLoading, RtlTextInputLayout tiBillId,
            RtlTextInputLayout tiPayId, TextView txtTitle, View vAddBillView, View viewAddBillLine) {
        this.rootView = rootView;
        this.btnAddBillQrCode = btnAddBillQrCode;
        this.btnAddBillRegister = btnAddBillRegister;
        this.etBillIdAddBill = etBillIdAddBill;
        this.etPayIdAddBill = etPayIdAddBill;
        this.pbAddBillLoading = pbAddBillLoading;
        this.tiBillId = tiBillId;
        this.tiPayId = tiPayId;
        this.txtTitle = txtTitle;
        this.vAddBillView = vAddBillView;
        this.viewAddBillLine = viewAddBillLine;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static BottomSheetAddBillBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself rather than the
        // parent, which is what bind needs; attaching is then done by hand below.
        View root = inflater.inflate(ir.dradevo.kilid.R.layout.bottom_sheet_add_bill, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; when false, parent only supplies layout parameters to the inflater
        // and may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and returns a binding, or throws if any is
     * absent; each cast also fails with ClassCastException if the view found under an id has
     * another type.
     */
    public static BottomSheetAddBillBinding bind(View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the error code after it. id is set
        // before each lookup, so on exit it holds the first missing view's id: if txtTitle is
        // missing, the message names txtTitle even when later views are missing too.
        missingId: {
            id = ViewIds.btn_addBill_qrCode;
            MaterialButton btnAddBillQrCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAddBillQrCode == null) {
                break missingId;
            }

            id = ViewIds.btn_addBill_register;
            MaterialButton btnAddBillRegister = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAddBillRegister == null) {
                break missingId;
            }

            id = ViewIds.etBillId_addBill;
            KilidEditText etBillIdAddBill = (KilidEditText) ViewBindings.findChildViewById(rootView, id);
            if (etBillIdAddBill == null) {
                break missingId;
            }

            id = ViewIds.etPayId_addBill;
            KilidEditText etPayIdAddBill = (KilidEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPayIdAddBill == null) {
                break missingId;
            }

            id = ViewIds.pb_addBill_loading;
            ProgressBar pbAddBillLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbAddBillLoading == null) {
                break missingId;
            }

            id = ViewIds.tiBillId;
            RtlTextInputLayout tiBillId = (RtlTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tiBillId == null) {
                break missingId;
            }

            id = ViewIds.tiPayId;
            RtlTextInputLayout tiPayId = (RtlTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tiPayId == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = ViewIds.v_AddBill_view;
            // These two stay plain View, so no cast is applied and a view of any class with the id
            // is accepted.
            View vAddBillView = ViewBindings.findChildViewById(rootView, id);
            if (vAddBillView == null) {
                break missingId;
            }

            id = ViewIds.view_AddBill_line;
            View viewAddBillLine = ViewBindings.findChildViewById(rootView, id);
            if (viewAddBillLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new BottomSheetAddBillBinding((NestedScrollView) rootView, btnAddBillQrCode,
                    btnAddBillRegister, etBillIdAddBill, etPayIdAddBill, pbAddBillLoading, tiBillId,
                    tiPayId, txtTitle, vAddBillView, viewAddBillLine);
        }
        // Turns the id into its full resource name, in package:type/entry form, for the message;
        // an id with no resource name makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

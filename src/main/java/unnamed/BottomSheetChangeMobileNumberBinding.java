/*
 * Binds the views of one bottom sheet layout to typed fields, so callers avoid repeated view
 * lookups. inflate loads the layout, attaches it to a parent only when asked, and hands the new
 * view to bind. bind finds each required child by id, casts it to its expected widget type, and
 * passes all nineteen references to the constructor. An instance holds only these references and
 * exposes the outer ConstraintLayout through getRoot. If any child is absent, the build stops with
 * an exception that names that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import ir.dradevo.kilid.common.view.customview.KilidEditText;
import ir.dradevo.kilid.common.view.customview.RtlTextInputLayout;
import ir.dradevo.kilid.presentation.ui.customview.LoadingButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetChangeMobileNumberBinding implements ViewBinding {
    public final MaterialButton btnResend;
    public final MaterialButton cancel;
    public final ConstraintLayout changeMobileNumberLayout;
    public final MaterialButton confirm;
    public final ProgressBar confirmProgressBar;
    public final KilidEditText etMobileNumber;
    public final ImageView ivResend;
    public final LinearLayout otpButtons;
    public final ConstraintLayout otpLayout;
    public final TextView otpTitle;
    /**
     * Kept as a plain View and never cast, so any widget class may back this id; toolbar is
     * handled the same way.
     */
    public final View otpToolbar;
    public final PinView pinView;
    public final LoadingButton registerBtn;
    public final ConstraintLayout resendLayout;
    /**
     * The layout's own top view, not a child found by id; bind casts the view it was given to
     * ConstraintLayout to fill this field.
     */
    public final ConstraintLayout root;
    public final RtlTextInputLayout tiMobileNumber;
    public final LinearLayout timerResendSection;
    public final TextView title;
    public final View toolbar;

    /**
     * Takes the root first, then the children in the same order that bind looks them up. Arguments
     * are positional, so swapping two arguments of the same type, such as the three
     * MaterialButtons, still compiles and silently puts a view in the wrong field.
     */
    public BottomSheetChangeMobileNumberBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout2, MaterialButton materialButton3, ProgressBar progressBar, KilidEditText kilidEditText, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout3, TextView textView, View view, PinView pinView, LoadingButton loadingButton, ConstraintLayout constraintLayout4, RtlTextInputLayout rtlTextInputLayout, LinearLayout linearLayout2, TextView textView2, View view2) {
        this.root = constraintLayout;
        this.btnResend = materialButton;
        this.cancel = materialButton2;
        this.changeMobileNumberLayout = constraintLayout2;
        this.confirm = materialButton3;
        this.confirmProgressBar = progressBar;
        this.etMobileNumber = kilidEditText;
        this.ivResend = imageView;
        this.otpButtons = linearLayout;
        this.otpLayout = constraintLayout3;
        this.otpTitle = textView;
        this.otpToolbar = view;
        this.pinView = pinView;
        this.registerBtn = loadingButton;
        this.resendLayout = constraintLayout4;
        this.tiMobileNumber = rtlTextInputLayout;
        this.timerResendSection = linearLayout2;
        this.title = textView2;
        this.toolbar = view2;
    }

    /**
     * Looks up the children one at a time in a fixed order and stops at the first null result. i
     * is set before every lookup, so it always holds the id that just failed.
     */
    public static BottomSheetChangeMobileNumberBinding bind(View view) {
        int i = ViewIds.btn_resend;
        // findChildViewById searches below the given view, not the view itself, which is why the
        // root is used directly rather than looked up.
        View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
        if (viewFindChildViewById != null) {
            i = ViewIds.cancel;
            View viewFindChildViewById2 = ViewBindings.findChildViewById(view, i);
            if (viewFindChildViewById2 != null) {
                i = ViewIds.changeMobileNumberLayout;
                View viewFindChildViewById3 = ViewBindings.findChildViewById(view, i);
                if (viewFindChildViewById3 != null) {
                    i = ViewIds.confirm;
                    View viewFindChildViewById4 = ViewBindings.findChildViewById(view, i);
                    if (viewFindChildViewById4 != null) {
                        i = ViewIds.confirmProgressBar;
                        View viewFindChildViewById5 = ViewBindings.findChildViewById(view, i);
                        if (viewFindChildViewById5 != null) {
                            i = ViewIds.etMobileNumber;
                            View viewFindChildViewById6 = ViewBindings.findChildViewById(view, i);
                            if (viewFindChildViewById6 != null) {
                                i = ViewIds.iv_resend;
                                View viewFindChildViewById7 = ViewBindings.findChildViewById(view, i);
                                if (viewFindChildViewById7 != null) {
                                    i = ViewIds.otpButtons;
                                    View viewFindChildViewById8 = ViewBindings.findChildViewById(view, i);
                                    if (viewFindChildViewById8 != null) {
                                        i = ViewIds.otpLayout;
                                        View viewFindChildViewById9 = ViewBindings.findChildViewById(view, i);
                                        if (viewFindChildViewById9 != null) {
                                            i = ViewIds.otpTitle;
                                            View viewFindChildViewById10 = ViewBindings.findChildViewById(view, i);
                                            if (viewFindChildViewById10 != null) {
                                                i = ViewIds.otpToolbar;
                                                View viewFindChildViewById11 = ViewBindings.findChildViewById(view, i);
                                                if (viewFindChildViewById11 != null) {
                                                    i = ViewIds.pin_view;
                                                    View viewFindChildViewById12 = ViewBindings.findChildViewById(view, i);
                                                    if (viewFindChildViewById12 != null) {
                                                        i = ViewIds.registerBtn;
                                                        View viewFindChildViewById13 = ViewBindings.findChildViewById(view, i);
                                                        if (viewFindChildViewById13 != null) {
                                                            i = ViewIds.resend_layout;
                                                            View viewFindChildViewById14 = ViewBindings.findChildViewById(view, i);
                                                            if (viewFindChildViewById14 != null) {
                                                                i = ViewIds.tiMobileNumber;
                                                                View viewFindChildViewById15 = ViewBindings.findChildViewById(view, i);
                                                                if (viewFindChildViewById15 != null) {
                                                                    i = ViewIds.timer_resend_section;
                                                                    View viewFindChildViewById16 = ViewBindings.findChildViewById(view, i);
                                                                    if (viewFindChildViewById16 != null) {
                                                                        i = ViewIds.title;
                                                                        View viewFindChildViewById17 = ViewBindings.findChildViewById(view, i);
                                                                        if (viewFindChildViewById17 != null) {
                                                                            i = ViewIds.toolbar;
                                                                            View viewFindChildViewById18 = ViewBindings.findChildViewById(view, i);
                                                                            if (viewFindChildViewById18 != null) {
                                                                                // Reached only after all eighteen lookups succeed.
                                                                                // Each view is cast to its declared type here, so a
                                                                                // layout that uses another widget class under the
                                                                                // same id fails with ClassCastException rather than
                                                                                // the NullPointerException below.
                                                                                return new BottomSheetChangeMobileNumberBinding((ConstraintLayout) view, (MaterialButton) viewFindChildViewById, (MaterialButton) viewFindChildViewById2, (ConstraintLayout) viewFindChildViewById3, (MaterialButton) viewFindChildViewById4, (ProgressBar) viewFindChildViewById5, (KilidEditText) viewFindChildViewById6, (ImageView) viewFindChildViewById7, (LinearLayout) viewFindChildViewById8, (ConstraintLayout) viewFindChildViewById9, (TextView) viewFindChildViewById10, viewFindChildViewById11, (PinView) viewFindChildViewById12, (LoadingButton) viewFindChildViewById13, (ConstraintLayout) viewFindChildViewById14, (RtlTextInputLayout) viewFindChildViewById15, (LinearLayout) viewFindChildViewById16, (TextView) viewFindChildViewById17, viewFindChildViewById18);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id held in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Always inflates with attachToRoot false, then calls addView itself when z is true. This way
     * bind gets the inflated layout's own root, not the parent that inflate returns when it
     * attaches. With z true, viewGroup must be non-null or addView throws NullPointerException.
     * With z false, viewGroup only supplies layout params and may be null.
     */
    public static BottomSheetChangeMobileNumberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_change_mobile_number, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed as the first constructor argument.
        return this.root;
    }
}

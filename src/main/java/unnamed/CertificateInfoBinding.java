/*
 * Wraps an inflated certificate-info layout. bind looks up three CardView and six TextView
 * children of the given root by resource id. The constructor stores them with the root in public
 * final fields, so callers reach each view directly. The lookups run one after another, and the
 * first missing view ends binding with an exception. getRoot hands back the root for use as the
 * screen's content view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CertificateInfoBinding implements ViewBinding {
    /**
     * The layout's root. bind fills it with the very view it was given, so that view must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final CardView cardView2;
    public final CardView cardView3;
    public final CardView cardView4;
    public final TextView nationalCodeTitleTv;
    public final TextView nationalCodeTv;
    public final TextView publicKeyFingerprintTv;
    public final TextView refrenceCodeTv;
    public final TextView textView6;
    public final TextView textView8;

    /**
     * Stores each reference as given without checks; bind is the path that passes only non-null
     * views.
     */
    public CertificateInfoBinding(ConstraintLayout rootView, CardView cardView2, CardView cardView3, CardView cardView4, TextView nationalCodeTitleTv, TextView nationalCodeTv, TextView publicKeyFingerprintTv, TextView refrenceCodeTv, TextView textView6, TextView textView8) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.nationalCodeTitleTv = nationalCodeTitleTv;
        this.nationalCodeTv = nationalCodeTv;
        this.publicKeyFingerprintTv = publicKeyFingerprintTv;
        this.refrenceCodeTv = refrenceCodeTv;
        this.textView6 = textView6;
        this.textView8 = textView8;
    }

    /**
     * Resolves the children in a fixed order, and each lookup is nested inside the success of the
     * one before. The first id that finds no view stops the search, and later ids are never looked
     * up.
     */
    public static CertificateInfoBinding bind(View view) {
        // id is reassigned before every lookup, so when the chain breaks it still holds the id
        // that failed and the exception can name it.
        int id = R.id.cardView2;
        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView2 != null) {
            id = R.id.cardView3;
            CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView3 != null) {
                id = R.id.cardView4;
                CardView cardView4 = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardView4 != null) {
                    id = R.id.nationalCodeTitleTv;
                    TextView nationalCodeTitleTv = (TextView) ViewBindings.findChildViewById(view, id);
                    if (nationalCodeTitleTv != null) {
                        id = R.id.nationalCodeTv;
                        TextView nationalCodeTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (nationalCodeTv != null) {
                            id = R.id.publicKeyFingerprintTv;
                            TextView publicKeyFingerprintTv = (TextView) ViewBindings.findChildViewById(view, id);
                            if (publicKeyFingerprintTv != null) {
                                id = R.id.refrenceCodeTv;
                                TextView refrenceCodeTv = (TextView) ViewBindings.findChildViewById(view, id);
                                if (refrenceCodeTv != null) {
                                    id = R.id.textView6;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView6 != null) {
                                        id = R.id.textView8;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView8 != null) {
                                            // Reached only when all nine lookups found a view. The
                                            // cast throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new CertificateInfoBinding((ConstraintLayout) view, cardView2, cardView3, cardView4, nationalCodeTitleTv, nationalCodeTv, publicKeyFingerprintTv, refrenceCodeTv, textView6, textView8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the missing view by its resource name. For example, a layout lacking cardView4
        // fails after cardView2 and cardView3 were found, and the message names the cardView4
        // entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

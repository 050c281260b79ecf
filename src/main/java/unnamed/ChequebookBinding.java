/*
 * Binds the chequebook card layout: a MaterialCardView root whose container holds an indicator
 * image and a type text. It also holds a title text and a value text for each of deposit, name,
 * code and date, plus the sheet count. Both inflate overloads inflate detached, attach by hand
 * when asked and pass the root to bind. bind looks the twelve child views up in a fixed order and
 * throws on the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code res/layout/chequebook.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ChequebookBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView depositTitle;

    @NonNull
    public final TextView deposit;

    @NonNull
    public final TextView nameTitle;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView dateTitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView sheetCount;

    /**
     * Only bind calls this, once all twelve views were found, so no field holds null.
     */
    private ChequebookBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout container, @NonNull ImageView indicator, @NonNull TextView type, @NonNull TextView depositTitle, @NonNull TextView deposit, @NonNull TextView nameTitle, @NonNull TextView name, @NonNull TextView codeTitle, @NonNull TextView code, @NonNull TextView dateTitle, @NonNull TextView date, @NonNull TextView sheetCount) {
        this.rootView = rootView;
        this.container = container;
        this.indicator = indicator;
        this.type = type;
        this.depositTitle = depositTitle;
        this.deposit = deposit;
        this.nameTitle = nameTitle;
        this.name = name;
        this.codeTitle = codeTitle;
        this.code = code;
        this.dateTitle = dateTitle;
        this.date = date;
        this.sheetCount = sheetCount;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChequebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChequebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only and inflate never attaches, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.chequebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root goes straight to bind, so a layout missing any required view throws here rather
        // than on first use.
        return bind(root);
    }

    @NonNull
    public static ChequebookBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break out of this block always leaves id
        // naming the view that was missing.
        missingId: {
            // Lookups run in field order. If container is missing, none of the other eleven views
            // is searched and the message names container.
            id = R.id.container;
            // The cast is unchecked, so a view with this id that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.indicator;
            ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.type;
            TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }
            // A title and its value are separate lookups, so a layout with depositTitle but no
            // deposit stops at deposit.
            id = R.id.depositTitle;
            TextView depositTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (depositTitle == null) {
                break missingId;
            }
            id = R.id.deposit;
            TextView deposit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }
            id = R.id.nameTitle;
            TextView nameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTitle == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.codeTitle;
            TextView codeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeTitle == null) {
                break missingId;
            }
            id = R.id.code;
            TextView code = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }
            id = R.id.dateTitle;
            TextView dateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTitle == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            // sheetCount is looked up last, so it is named only when every earlier view was found.
            id = R.id.sheetCount;
            TextView sheetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetCount == null) {
                break missingId;
            }
            // rootView must itself be a MaterialCardView. It is cast without a check and is not
            // among the searched children.
            return new ChequebookBinding((MaterialCardView) rootView, container, indicator, type, depositTitle, deposit, nameTitle, name, codeTitle, code, dateTitle, date, sheetCount);
        }
        // Resources.getResourceName yields the full package:type/entry name; an id unknown to the
        // resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

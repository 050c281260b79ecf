/*
 * Gives typed access to the icon, title, message, show-again checkbox, button row, yes, no and
 * confirm buttons of the dialog_manager layout. inflate always inflates unattached, adds the root
 * to parent only when asked, then hands it to bind. bind checks all eight child ids in a fixed
 * order and either builds the binding or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/dialog_manager.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class DialogBinding implements ViewBinding {
    /**
     * The view passed to bind. bind casts it to LinearLayout, so the layout's root must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgConfirmDialogIcon;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final CheckBox checkBoxShowAgain;

    @NonNull
    public final LinearLayout questionButtonsLayout;

    @NonNull
    public final Button btYes;

    @NonNull
    public final Button btNo;

    @NonNull
    public final Button btConfirm;

    private DialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgConfirmDialogIcon, @NonNull TextView txtTitle, @NonNull TextView txtMessage, @NonNull CheckBox checkBoxShowAgain, @NonNull LinearLayout questionButtonsLayout, @NonNull Button btYes, @NonNull Button btNo, @NonNull Button btConfirm) {
        this.rootView = rootView;
        this.imgConfirmDialogIcon = imgConfirmDialogIcon;
        this.txtTitle = txtTitle;
        this.txtMessage = txtMessage;
        this.checkBoxShowAgain = checkBoxShowAgain;
        this.questionButtonsLayout = questionButtonsLayout;
        this.btYes = btYes;
        this.btNo = btNo;
        this.btConfirm = btConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own root view, which bind needs; with
        // true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.dialog_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so when one fails and breaks out of the block,
        // id names exactly the missing view. For example, if txtTitle is absent, txtMessage and
        // the views after it are never searched.
        missingId: {
            id = R.id.imgConfirmDialogIcon;
            // The casts trust the view types in the layout. A view with the right id but another
            // type throws ClassCastException here and never reaches the NullPointerException
            // below.
            ImageView imgConfirmDialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgConfirmDialogIcon == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.txtMessage;
            TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            id = R.id.checkBoxShowAgain;
            CheckBox checkBoxShowAgain = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBoxShowAgain == null) {
                break missingId;
            }
            id = R.id.questionButtonsLayout;
            LinearLayout questionButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionButtonsLayout == null) {
                break missingId;
            }
            id = R.id.btYes;
            Button btYes = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btYes == null) {
                break missingId;
            }
            id = R.id.btNo;
            Button btNo = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btNo == null) {
                break missingId;
            }
            id = R.id.btConfirm;
            Button btConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeed.
            return new DialogBinding((LinearLayout) rootView, imgConfirmDialogIcon, txtTitle, txtMessage, checkBoxShowAgain, questionButtonsLayout, btYes, btNo, btConfirm);
        }
        // getResourceName gives the full package:type/name form of the id, so the message names
        // the view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

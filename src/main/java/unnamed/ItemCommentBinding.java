/*
 * Binds the comment row: an avatar, a name, a description and a date, all under one LinearLayout
 * root. inflate() creates the row from item_comment and passes it to bind(), which fills every
 * field or throws, so a holder built on it can set text and images without null checks. The fields
 * are final and set once in the private constructor, so inflate() and bind() are the only ways to
 * obtain a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.presentation.ui.customview.CircleTextImageView;

/**
 * View binding for {@code res/layout/item_comment.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleTextImageView avatarView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView dateText;

    private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleTextImageView avatarView, @NonNull TextView nameText, @NonNull TextView descriptionText, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        // Adding the row by hand means bind() always receives the row, not the parent that an
        // attaching inflate would return; attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried. If avatar, name and description are found but
        // dateText is not, the message names the dateText resource, in the form
        // package:id/dateText.
        missingId: {
            id = R.id.avatar_view;
            CircleTextImageView avatarView = (CircleTextImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            return new ItemCommentBinding((LinearLayout) rootView, avatarView, nameText, descriptionText, dateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

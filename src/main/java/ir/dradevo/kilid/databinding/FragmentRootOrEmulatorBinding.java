/*
 * Binds the root-or-emulator screen, whose only bound view is a message TextView under a
 * LinearLayout root; inflate() builds the tree and bind() checks that one child before wrapping it
 * with the root.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_root_or_emulator.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentRootOrEmulatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    private FragmentRootOrEmulatorBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRootOrEmulatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied; use the three-argument
        // form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRootOrEmulatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view by hand when asked, so bind() always gets the
        // layout's own root; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_root_or_emulator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRootOrEmulatorBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the block has one exit: a missing message_text breaks out to the
        // error path.
        missingId: {
            id = R.id.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // Assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here, after the lookup has passed.
            return new FragmentRootOrEmulatorBinding((LinearLayout) rootView, messageText);
        }
        // id still holds R.id.message_text, so the message names it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

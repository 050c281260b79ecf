/*
 * Gives typed access to a layout whose ConstraintLayout root holds one required MaterialButton,
 * which bind finds under the service id.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServiceBinding implements ViewBinding {
    
    public final ConstraintLayout root;
    
    public final MaterialButton service;

    public ServiceBinding(ConstraintLayout rootView, MaterialButton service) {
        this.root = rootView;
        this.service = service;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ServiceBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that the error path can name the missing view.
            id = ResourceIds.service;
            MaterialButton service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ServiceBinding((ConstraintLayout) rootView, service);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing button is reported as a NullPointerException carrying the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

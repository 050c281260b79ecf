/*
 * View binding for a payment request list screen. bind looks up four child views of a
 * CoordinatorLayout root by resource ID, wraps two of them in nested bindings, and stores the
 * results in final fields that getRoot and callers read.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentRequestListBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final EmptyPageBinding emptyPage;

    public final FrameLayout emptyPageContainer;

    public final EmptyRecyclerView requestList;

    public final ToolbarBinding toolbarBinding;

    public PaymentRequestListBinding(CoordinatorLayout root, EmptyPageBinding emptyPage, FrameLayout emptyPageContainer, EmptyRecyclerView requestList, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.emptyPage = emptyPage;
        this.emptyPageContainer = emptyPageContainer;
        this.requestList = requestList;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id always holds the ID of the
     * latest lookup, so on failure it names the first view that was not found.
     */
    public static PaymentRequestListBinding bind(View rootView) {
        int id = ViewIds.empty_page_container;
        View emptyPage = ViewBindings.findChildViewById(rootView, id);
        if (emptyPage != null) {
            EmptyPageBinding binding_emptyPage = EmptyPageBinding.bind(emptyPage);
            id = ViewIds.empty_recycler_with_empty_page;
            FrameLayout emptyPageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyPageContainer != null) {
                id = ViewIds.payment_request_list;
                EmptyRecyclerView requestList = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (requestList != null) {
                    id = ViewIds.toolbar_create_payment_request;
                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                        // rootView is cast to CoordinatorLayout, so a layout with a different root
                        // type throws ClassCastException here after all lookups pass.
                        return new PaymentRequestListBinding((CoordinatorLayout) rootView, binding_emptyPage, emptyPageContainer, requestList, binding_toolbar);
                    }
                }
            }
        }
        // Example: if payment_request_list is absent, id still equals ViewIds.payment_request_list
        // here, and getResourceName gives its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

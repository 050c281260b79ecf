/*
 * View binding for a layout whose root is a CoordinatorLayout holding an empty-page include, a
 * header include, an EmptyRecyclerView and a toolbar include. bind looks up each child by ID in a
 * fixed order and nests the checks, so the first missing child ends the search. The id variable
 * keeps the last ID looked up, which the failure path turns into a resource name for the
 * exception. The root view is stored twice, as rootView and as coordinatorLayout.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CeremoniesBinding implements ViewBinding {
	public final             EmptyPageBinding          emptyPageContainer;
	public final             CeremoniesHeaderBinding   ceremoniesHeader;
	public final             EmptyRecyclerView         recyclerView;
	public final             CoordinatorLayout         coordinatorLayout;
	public final             ToolbarTitleDoneBinding   toolbarTitleDone;
	public final CoordinatorLayout rootView;
	
	public CeremoniesBinding(CoordinatorLayout rootView,
		                     EmptyPageBinding emptyPageContainer,
		                     CeremoniesHeaderBinding ceremoniesHeader,
		                     EmptyRecyclerView recyclerView,
		                     CoordinatorLayout coordinatorLayout,
		                     ToolbarTitleDoneBinding toolbarTitleDone) {
		this.rootView         = rootView;
		this.emptyPageContainer = emptyPageContainer;
		this.ceremoniesHeader = ceremoniesHeader;
		this.recyclerView      = recyclerView;
		this.coordinatorLayout         = coordinatorLayout;
		this.toolbarTitleDone  = toolbarTitleDone;
	}
	
	public static CeremoniesBinding bind(View rootView) {
		int         id;
		// The assignment inside the call records which ID is being searched, so a null result can
		// be reported by name after falling out of the nested ifs.
		View        child = ViewBindings.findChildViewById(rootView, id = ViewIds.empty_page_container);

		if (child != null) {
			// Included layouts get their own bindings, built from the found child view.
			EmptyPageBinding viewBinding1 = EmptyPageBinding.bind(child);
			child = ViewBindings.findChildViewById(rootView, id = ViewIds.layout_ceremonies_header);
			
			if (child != null) {
				CeremoniesHeaderBinding viewBinding2 = CeremoniesHeaderBinding.bind(child);
				child = ViewBindings.findChildViewById(rootView, id = ViewIds.recycler_view);
				
				if (child != null) {
					EmptyRecyclerView recyclerView = (EmptyRecyclerView)child;
					// The root itself is cast rather than looked up, so this value needs no null
					// check; a root of another type fails here with ClassCastException.
					CoordinatorLayout coordinatorLayout = (CoordinatorLayout)rootView;
					child = ViewBindings.findChildViewById(rootView, id = ViewIds.toolbar_title_done);
					
					if (child != null) {
						ToolbarTitleDoneBinding viewBinding3 = ToolbarTitleDoneBinding.bind(child);
						// All four lookups succeeded, so the binding wraps the root together with
						// the nested include bindings.
						return new CeremoniesBinding(
							(CoordinatorLayout)rootView, viewBinding1, viewBinding2, recyclerView, coordinatorLayout, viewBinding3
						);
					}
				}
			}
		}
		
		// Reached only when a lookup returned null; id then holds that lookup's ID, and its
		// resource name is put into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@Override
	public CoordinatorLayout getRoot()
	{
		return this.rootView;
	}
}

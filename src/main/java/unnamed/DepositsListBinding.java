/*
 * View binding for a deposits list screen with a CoordinatorLayout root. bind looks up each
 * required child by resource id in a fixed order and binds the nested empty-page layout through
 * EmptyPageBinding. It builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id. The root view is stored twice, as rootView
 * and as container.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ir.dradevo.kilid.common.view.customview.SearchBar;
import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DepositsListBinding implements ViewBinding {
  /**
   * The same object as container; getRoot returns it.
   */
  public final CoordinatorLayout rootView;

  public final ImageView addButton;

  public final ImageView backButton;

  public final ShapeableImageView contactButton;

  public final EmptyRecyclerView depositsList;

  /**
   * Binding of the included empty-page layout rather than a plain view.
   */
  public final EmptyPageBinding emptyPage;

  public final LinearLayout headerLayout;

  public final CoordinatorLayout container;

  public final SearchBar searchBar;

  public final TextView titleView;

  public final Toolbar toolbar;

  public DepositsListBinding(CoordinatorLayout rootView, ImageView addButton,
      ImageView backButton, ShapeableImageView contactButton,
      EmptyRecyclerView depositsList, EmptyPageBinding emptyPage,
      LinearLayout headerLayout, CoordinatorLayout container,
      SearchBar searchBar, TextView titleView, Toolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backButton = backButton;
    this.contactButton = contactButton;
    this.depositsList = depositsList;
    this.emptyPage = emptyPage;
    this.headerLayout = headerLayout;
    this.container = container;
    this.searchBar = searchBar;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a CoordinatorLayout, or the casts below throw ClassCastException; its
   * children are searched with ViewBindings.findChildViewById.
   */
  public static DepositsListBinding bind(View rootView) {
    // leaves the block at the first required view that is missing
    int id;
    missingId: {
      id = R.id.add_favorite_deposit;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnContact;
      ShapeableImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.deposits_list;
      EmptyRecyclerView depositsList = ViewBindings.findChildViewById(rootView, id);
      if (depositsList == null) {
        break missingId;
      }

      id = R.id.layout_empty_page;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the remaining lookups run.
      EmptyPageBinding binding_emptyPage = EmptyPageBinding.bind(emptyPage);

      id = R.id.lnr_head;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no null check.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.search_view;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DepositsListBinding((CoordinatorLayout) rootView, addButton, backButton,
          contactButton, depositsList, binding_emptyPage, headerLayout, container, searchBar,
          titleView, toolbar);
    }
    // Reached only through a break; turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the children of a coordinator-layout screen with two lists, an
 * empty-state layout, filter and remove-filter icons, a search bar and a pull-to-refresh
 * container. The static bind method looks up each child by resource ID under a given root. It
 * either passes all of them to the constructor or throws, naming the first missing ID. Once built,
 * the fields never change, and getRoot returns the same root that was bound.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.dradevo.kilid.common.view.customview.CartableSearchBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartableBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView cartableDataRecycler;

  @NonNull
  public final RecyclerView cartableFilterRecycler;

  @NonNull
  public final LinearLayoutCompat emptyCartableLayout;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView removeFilterButton;

  @NonNull
  public final CartableSearchBar searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View contentView;

  public CartableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView cartableDataRecycler, @NonNull RecyclerView cartableFilterRecycler,
      @NonNull LinearLayoutCompat emptyCartableLayout, @NonNull ImageView filterButton,
      @NonNull ImageView removeFilterButton, @NonNull CartableSearchBar searchBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View contentView) {
    this.root = rootView;
    this.cartableDataRecycler = cartableDataRecycler;
    this.cartableFilterRecycler = cartableFilterRecycler;
    this.emptyCartableLayout = emptyCartableLayout;
    this.filterButton = filterButton;
    this.removeFilterButton = removeFilterButton;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * The root must be a CoordinatorLayout. The final cast throws ClassCastException otherwise, and
   * this happens only after all lookups have passed.
   */
  @NonNull
  public static CartableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id set to the child that was not found. Lookups run in a fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.cartableDataRv;
      RecyclerView cartableDataRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cartableDataRecycler == null) {
        break missingId;
      }

      id = R.id.cartableFilterRv;
      RecyclerView cartableFilterRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cartableFilterRecycler == null) {
        break missingId;
      }

      id = R.id.emptyCartableLayout;
      LinearLayoutCompat emptyCartableLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (emptyCartableLayout == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      ImageView filterButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.removeFilter;
      ImageView removeFilterButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeFilterButton == null) {
        break missingId;
      }

      id = R.id.searchView;
      CartableSearchBar searchBar = (CartableSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so any view type with this ID is accepted.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new CartableBinding((CoordinatorLayout) rootView, cartableDataRecycler,
          cartableFilterRecycler, emptyCartableLayout, filterButton, removeFilterButton, searchBar,
          swipeRefreshLayout, contentView);
    }
    // Turns the numeric ID into its resource name for the message, e.g. a missing search bar is
    // reported by the searchView ID's full name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

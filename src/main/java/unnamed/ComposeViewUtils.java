/*
 * Attaches Compose content to an AbstractComposeView. setContentInto reuses an AndroidComposeView
 * that is already the first child, or else creates one and adds it. setContentWrapped then builds
 * a composition on that view and keeps a WrappedComposition in a view tag, so a later call finds
 * the same wrapper and only replaces its content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.WrappedComposition;

import java.util.Collections;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public abstract class ComposeViewUtils {
  @NotNull
  public static final ViewGroup.LayoutParams EMPTY_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

  @NotNull
  public static final Stateful setContentWrapped(
      @NotNull AndroidComposeView existingComposeView,
      @NotNull CompositionContext parent,
      @NotNull BinaryFunction content) {
    // In inspection mode, a set with weakly held entries is placed under the inspection tag once,
    // only if the tag is still empty.
    if (InspectionUtils.isInspectionMode() &&
        existingComposeView.getTag(
            androidx.compose.ui.R.id.inspection_slot_table_set) ==
            null) {
      existingComposeView.setTag(androidx.compose.ui.R.id.inspection_slot_table_set,
          Collections.newSetFromMap(new WeakHashMap<>()));
    }

    Stateful original =
        _Composition.Composition(new UiApplier(existingComposeView.getRoot()),
            parent);
    Object tag = existingComposeView.getView().getTag(androidx.compose.ui.R.id.wrapped_composition_tag);
    WrappedComposition wrapped = (tag instanceof WrappedComposition) ? (WrappedComposition) tag : null;
    // A new composition object is created on every call, but it is used only when the tag does not
    // yet hold a WrappedComposition.
    if (wrapped == null) {
      wrapped = new WrappedComposition(existingComposeView, original);
      existingComposeView.getView().setTag(androidx.compose.ui.R.id.wrapped_composition_tag,
          wrapped);
    }
    // set the content of the composable
    wrapped.setContent(content);
    // The view's coroutine context is replaced only when it differs from the parent's effect
    // context.
    if (!Intrinsics.areEqual(existingComposeView.getCoroutineContext(), parent.getEffectCoroutineContext())) {
      existingComposeView.setCoroutineContext(parent.getEffectCoroutineContext());
    }
    return wrapped;
  }

  @NotNull
  public static final Stateful setContentInto(
      @NotNull AbstractComposeView composeView,
      @NotNull CompositionContext parent,
      @NotNull BinaryFunction content) {
    SessionNotifier.INSTANCE.start();
    if (composeView
        .getChildCount() > 0) {
      View firstChild = composeView.getChildAt(0);
      AndroidComposeView existingComposeView = (firstChild instanceof AndroidComposeView) ? (AndroidComposeView) firstChild : null;
      if (existingComposeView != null) {
        return setContentWrapped(
            existingComposeView, parent, content);
      }
    } else {
      composeView.removeAllViews();
    }
    // A new view is added with EMPTY_LAYOUT_PARAMS, whose -2 values mean wrap_content in both
    // directions.
    AndroidComposeView newComposeView =
        new AndroidComposeView(composeView.getContext(), parent.getEffectCoroutineContext());
    composeView.addView(newComposeView.getView(), EMPTY_LAYOUT_PARAMS);
    return setContentWrapped(newComposeView, parent, content);
  }
}

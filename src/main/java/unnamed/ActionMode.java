package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Base class for action modes: a mode with its own menu, title, subtitle
 * and optional custom view.
 */
public abstract class ActionMode {

    /**
     * Opaque caller data that this class only stores and returns. It is public, so direct writes
     * bypass setTag.
     */
    public Object mTag;
    /**
     * False until set. This class applies no behaviour of its own from the flag; subclasses decide
     * what an optional title means.
     */
    public boolean mTitleOptional;

    /**
     * Set a tag object associated with this ActionMode.
     *
     * @param tag Tag to associate with this ActionMode
     *
     * @see #getTag()
     */
    public void setTag(Object tag) {
        // Replaces any previous tag; passing null clears it.
        mTag = tag;
    }

    /**
     * Retrieve the tag object associated with this ActionMode.
     *
     * @return Tag associated with this ActionMode
     *
     * @see #setTag(Object)
     */
    public Object getTag() {
        return mTag;
    }

    /**
     * Set the title of the action mode.
     *
     * @param title The title to set
     */
    public abstract void setTitle(CharSequence title);

    /**
     * Set the title of the action mode.
     *
     * @param resId Resource ID of a string to set as the title
     */
    public abstract void setTitle(int resId);

    /**
     * Set the subtitle of the action mode.
     *
     * @param subtitle The subtitle to set
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Set the subtitle of the action mode.
     *
     * @param resId Resource ID of a string to set as the subtitle
     */
    public abstract void setSubtitle(int resId);

    /**
     * Retrieve the current title of the action mode.
     *
     * @return The title of the action mode
     */
    public abstract CharSequence getTitle();

    /**
     * Retrieve the current subtitle of the action mode.
     *
     * @return The subtitle of the action mode
     */
    public abstract CharSequence getSubtitle();

    /**
     * Set the action mode's custom view.
     *
     * @param view Custom view to use
     */
    public abstract void setCustomView(View view);

    /**
     * Invalidate the ActionMode and its menu.
     */
    public abstract void invalidate();

    /**
     * Finish this ActionMode.
     */
    public abstract void finish();

    /**
     * Retrieve this ActionMode's menu.
     * @return This ActionMode's menu
     */
    public abstract Menu getMenu();

    /**
     * Each subclass answers this itself; the base class gives no default and never reads it.
     */
    public abstract boolean isUiFocusable();

    /**
     * @return Returns the current custom view for this mode.
     * @see #setCustomView(android.view.View)
     */
    public abstract View getCustomView();

    /**
     * @return A MenuInflater that can inflate menu resources into this ActionMode's menu
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * Returns whether the title is optional or not.
     *
     * @see #setTitleOptional(boolean)
     */
    public boolean isTitleOptional() {
        // Returns false until setTitleOptional(true) is called or the field is written directly.
        return mTitleOptional;
    }

    /**
     * Sets whether the title should be optional or not.
     *
     * @param optional Whether the title should be optional or not.
     */
    public void setTitleOptional(boolean optional) {
        mTitleOptional = optional;
    }

    /**
     * Callback interface for action modes.
     */
    public interface ActionModeCallback {

        /**
         * Called when the action mode is created.
         *
         * @param mode ActionMode being created
         * @param menu Menu used to populate action buttons
         */
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        /**
         * Called to refresh an action mode's action menu.
         *
         * @param mode ActionMode being prepared
         * @param menu Menu used to populate action buttons
         */
        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        /**
         * Called to report a click on an action button.
         *
         * @param mode The current ActionMode
         * @param item The item that was clicked
         */
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        /**
         * Called when an action mode is destroyed.
         *
         * @param mode The current ActionMode being destroyed
         */
        void onDestroyActionMode(ActionMode mode);
    }
}

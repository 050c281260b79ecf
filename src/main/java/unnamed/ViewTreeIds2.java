/*
 * Holds one public, non-final static int value named view_tree_view_model_store_owner.
 */
package unnamed;

public abstract class ViewTreeIds2 {
    public static int view_tree_view_model_store_owner = 2131363946;
}

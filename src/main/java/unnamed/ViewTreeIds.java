/*
 * Holds one mutable static int identifier, view_tree_lifecycle_owner, read by name.
 */
package unnamed;

public abstract class ViewTreeIds {

    public static int view_tree_lifecycle_owner = 2131363943;
}

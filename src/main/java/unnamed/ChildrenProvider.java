/*
 * Lets a generic graph search walk a tree by returning each node's direct children.
 */
package unnamed;

public class ChildrenProvider implements GraphSearch.Neighbors {

	public static final ChildrenProvider instance = new ChildrenProvider();

	@Override
	public Iterable getChildren(Object node){

		// Throws ClassCastException if the search passes in anything that is not a TreeNode.
		return NodeUtils.getDirectChildren((TreeNode) node);
	}
}

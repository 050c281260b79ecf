/*
 * Supplies a traversal with each tree node's children, optionally including the node itself,
 * through NodeChildren.collect.
 */
package unnamed;

public class ChildrenProvider2
   implements Traversal.ChildrenFunction {
   public final boolean includeSelf;

   public ChildrenProvider2(boolean includeSelf) {
      this.includeSelf = includeSelf;
   }

   @Override
   public Iterable childrenOf(Object node) {
      // The cast means every node handed to this function must be a TreeNode.
      return NodeChildren.collect(this.includeSelf, (TreeNode)node);
   }
}

/*
 * Searches a node's direct modifier chain below it for the first node matching a kind mask,
 * stopping early at a blocking kind.
 */
package unnamed;

public abstract class NodeSearchKt {
   public static final Modifier.Node findChildNode(ActivityNode node, int mask, int stopMask) {
      return findChildNodeUntil(node, mask, stopMask);
   }

   public static final Modifier.Node findChildNodeUntil(ActivityNode node, int mask, int stopMask) {
      Modifier.Node child = node.getNode().getChild();
      if (child == null) {
         return null;
      }

      // Returns early when nothing in the child chain carries the mask bits.
      if ((child.getAggregateChildKindSet() & mask) == 0) {
         return null;
      }

      while(child != null) {
         int kindSet = child.getKindSet();
         // Checked before the match, so a node carrying both the stop bits and the mask bits still
         // yields null.
         if ((kindSet & stopMask) != 0) {
            return null;
         }

         if ((kindSet & mask) != 0) {
            return child;
         }

         // Follows only the single child chain; branches into other layout nodes are never
         // searched.
         child = child.getChild();
      }

      return null;
   }
}

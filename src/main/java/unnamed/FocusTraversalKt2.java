/*
 * Computes a focus event node's combined focus state and pushes focus events up the node tree.
 * getFetchFocusState checks the node and its own delegates, then its children. It returns the
 * state of the first focus target it meets that is Active, ActiveParent or Captured, and Inactive
 * otherwise. updateFocusAncestors climbs from a focus target through its own modifier chain and
 * then the chains of parent layout nodes. It notifies each focus event node on the way with a
 * freshly computed state, and stops at the next focus target. clearFocusOwner only schedules that
 * node's invalidation with the owner's focus owner.
 */
package unnamed;

public abstract class FocusTraversalKt2 {
   /**
    * The result depends on the order of the walk: the first qualifying target wins, even if
    * another deeper target is also active.
    */
   public static final FocusState getFetchFocusState(FocusEventNode eventNode) {
      int targetMask = NodeKinds.mask(1024);
      Modifier.Node node = eventNode.getNode();
      // Created lazily, only when a node has two or more matching delegates.
      MutableVector stack = null;

      // Look at the node itself and its delegates first.
      while (node != null) {
         // A target whose state is not one of the three listed is skipped, and the walk goes on.
         if (node instanceof androidx.compose.ui.focus.FocusTargetNode) {
            FocusStateImpl state = ((androidx.compose.ui.focus.FocusTargetNode) node).getFocusState();
            switch (state) {
               case Active:
               case ActiveParent:
               case Captured:
                  return state;
               default:
                  break;
            }
         } else if ((node.getKindSet() & targetMask) != 0 && node instanceof DelegatingNode) {
            Modifier.Node delegate = ((DelegatingNode) node).getDelegate();
            int count = 0;
            for (; delegate != null; delegate = delegate.getChild()) {
               if ((delegate.getKindSet() & targetMask) != 0) {
                  if (++count == 1) {
                     node = delegate;
                  } else {
                     if (stack == null) {
                        stack = new MutableVector(new Modifier.Node[16], 0);
                     }
                     if (node != null) {
                        stack.add(node);
                        node = null;
                     }
                     stack.add(delegate);
                  }
               }
            }
            // With exactly one match, the walk follows that delegate without touching the stack.
            if (count == 1) {
               continue;
            }
         }
         // With zero or several matches, the next node comes from the stack. The loop ends once
         // this yields null.
         node = DelegatableNodes.pop(stack);
      }

      // Checked only before the child walk. The self walk above runs even on a detached node.
      if (!eventNode.getNode().isAttached()) {
         throw new IllegalStateException("visitChildren called on an unattached node".toString());
      }

      // Then walk the children, stopping at the first focus target on each branch.
      MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
      // With no modifier child, the search continues straight into the child layout nodes.
      Modifier.Node child = eventNode.getNode().getChild();
      if (child == null) {
         DelegatableNodes.addLayoutNodeChildren(branches, eventNode.getNode());
      } else {
         branches.add(child);
      }

      while (branches.isNotEmpty()) {
         Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.getSize() - 1);
         // A subtree with no target anywhere below it is skipped: only its child layout nodes are
         // queued.
         if ((branch.getAggregateChildKindSet() & targetMask) == 0) {
            DelegatableNodes.addLayoutNodeChildren(branches, branch);
            continue;
         }

         // Moves down the chain to the first node that carries the target mask.
         for (; branch != null; branch = branch.getChild()) {
            if ((branch.getKindSet() & targetMask) != 0) {
               MutableVector delegates = null;

               // Reuses the same delegate walk as the self check, starting from this node.
               while (branch != null) {
                  if (branch instanceof androidx.compose.ui.focus.FocusTargetNode) {
                     FocusStateImpl state = ((androidx.compose.ui.focus.FocusTargetNode) branch).getFocusState();
                     switch (state) {
                        case Active:
                        case ActiveParent:
                        case Captured:
                           return state;
                        default:
                           break;
                     }
                  } else if ((branch.getKindSet() & targetMask) != 0 && branch instanceof DelegatingNode) {
                     Modifier.Node delegate = ((DelegatingNode) branch).getDelegate();
                     int count = 0;
                     for (; delegate != null; delegate = delegate.getChild()) {
                        if ((delegate.getKindSet() & targetMask) != 0) {
                           if (++count == 1) {
                              branch = delegate;
                           } else {
                              if (delegates == null) {
                                 delegates = new MutableVector(new Modifier.Node[16], 0);
                              }
                              if (branch != null) {
                                 delegates.add(branch);
                                 branch = null;
                              }
                              delegates.add(delegate);
                           }
                        }
                     }
                     if (count == 1) {
                        continue;
                     }
                  }
                  branch = DelegatableNodes.pop(delegates);
               }
               // Each branch is searched only down to its first target-bearing node. Deeper
               // targets on that branch are never checked.
               break;
            }
         }
      }

      // Reached when no visited target reports Active, ActiveParent or Captured.
      return FocusStateImpl.Inactive;
   }

   /**
    * Despite its name, this only asks the focus owner to invalidate the node later. The node's
    * state is not changed here.
    */
   public static final void clearFocusOwner(FocusEventNode eventNode) {
      DelegatableNodes.requireOwner(eventNode).getFocusOwner().scheduleInvalidation(eventNode);
   }

   /**
    * Must be called on an attached node, or it throws.
    */
   public static final void updateFocusAncestors(androidx.compose.ui.focus.FocusTargetNode targetNode) {
      int eventMask = NodeKinds.mask(4096);
      int targetMask = NodeKinds.mask(1024);
      Modifier.Node self = targetNode.getNode();
      // Nodes carrying either mask matter: event nodes to notify, and targets that end the climb.
      int combinedMask = eventMask | targetMask;
      if (!targetNode.getNode().isAttached()) {
         throw new IllegalStateException("visitAncestors called on an unattached node".toString());
      }

      Modifier.Node node = targetNode.getNode();
      LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(targetNode);

      while (layoutNode != null) {
         // Skips a whole layout node when no node in its chain carries either mask.
         if ((layoutNode.getNodes().getHead().getAggregateChildKindSet() & combinedMask) != 0) {
            for (; node != null; node = node.getParent()) {
               if ((node.getKindSet() & combinedMask) != 0) {
                  // Stop at the next focus target above this one.
                  if (node != self && (node.getKindSet() & targetMask) != 0) {
                     return;
                  }

                  // A node can carry both bits; the event side is visited only after the target
                  // check above has passed.
                  if ((node.getKindSet() & eventMask) != 0) {
                     Modifier.Node current = node;
                     MutableVector stack = null;

                     while (current != null) {
                        if (current instanceof FocusEventNode) {
                           FocusEventNode eventNode = (FocusEventNode) current;
                           // Each notified node gets its own state from getFetchFocusState, so
                           // event nodes at different depths can receive different states.
                           eventNode.onFocusEvent(getFetchFocusState(eventNode));
                        } else if ((current.getKindSet() & eventMask) != 0 && current instanceof DelegatingNode) {
                           Modifier.Node delegate = ((DelegatingNode) current).getDelegate();
                           int count = 0;
                           for (; delegate != null; delegate = delegate.getChild()) {
                              if ((delegate.getKindSet() & eventMask) != 0) {
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new MutableVector(new Modifier.Node[16], 0);
                                    }
                                    if (current != null) {
                                       stack.add(current);
                                       current = null;
                                    }
                                    stack.add(delegate);
                                 }
                              }
                           }
                           if (count == 1) {
                              continue;
                           }
                        }
                        current = DelegatableNodes.pop(stack);
                     }
                  }
               }
            }
         }

         // Moving to the parent restarts from the tail of the parent's chain. The climb ends when
         // the root has no parent.
         layoutNode = layoutNode.getParent();
         if (layoutNode != null) {
            NodeChain nodes = layoutNode.getNodes();
            if (nodes != null) {
               node = nodes.getTail();
               continue;
            }
         }

         node = null;
      }
   }
}

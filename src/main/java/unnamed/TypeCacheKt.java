/*
 * Helpers for bounds projection and for finding a bring-into-view requester. transformType
 * forwards to projectType, which shifts bounds by the top-left corner of other's bounding box
 * within coordinates. getCachedNode reuses a requester found among the node's ancestors or creates
 * one.
 */
package unnamed;

public abstract class TypeCacheKt {
    public static final ContentInsets transformType(LayoutCoordinates coordinates, LayoutCoordinates other, ContentInsets bounds) {
        return projectType(coordinates, other, bounds);
    }

    public static final Condition2 getCachedNode(ActivityNode activityNode) {
        // A detached node gets null before any search is made.
        if (!activityNode.getNode().isAttached()) {
            return null;
        }
        // An ancestor found under TRAVERSAL_KEY is returned as is; a new requester is created only
        // when the search yields null.
        Condition2 requester = (Condition2) NodeTraversal.findAncestor(activityNode, BringIntoViewKeys.TRAVERSAL_KEY);
        if (requester != null) {
            return requester;
        }
        return BringIntoViewRequesters.createBringIntoViewRequester(activityNode);
    }

    public static final ContentInsets projectType(LayoutCoordinates coordinates, LayoutCoordinates other, ContentInsets bounds) {
        return bounds.translate(coordinates.localBoundingBoxOf(other, false).getTopLeft());
    }
}

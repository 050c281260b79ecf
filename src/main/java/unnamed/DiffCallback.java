/*
 * Tells AsyncListDiffer how to match requested-chequebook items between an old list and a new one.
 * Both checks use plain equality, so an item whose data changed counts as a different item and is
 * shown as removed and inserted, not as updated in place.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback {
   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      // The framework passes Object values, and each is cast to the chequebook item type before
      // comparing.
      return this.sameItem((RequestedChequebooksResponse.RequestedChequebooksItem)oldItem, (RequestedChequebooksResponse.RequestedChequebooksItem)newItem);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return this.sameContent((RequestedChequebooksResponse.RequestedChequebooksItem)oldItem, (RequestedChequebooksResponse.RequestedChequebooksItem)newItem);
   }

   public boolean sameItem(RequestedChequebooksResponse.RequestedChequebooksItem oldItem, RequestedChequebooksResponse.RequestedChequebooksItem newItem) {
      return Intrinsics.areEqual(oldItem, newItem);
   }

   public boolean sameContent(RequestedChequebooksResponse.RequestedChequebooksItem oldItem, RequestedChequebooksResponse.RequestedChequebooksItem newItem) {
      return Intrinsics.areEqual(oldItem, newItem);
   }
}

/*
 * Immutable view state for the initial transfer screen: the toolbar title, the index of the chosen
 * transfer type and the current payment destination. Equality, hashing and the text form are all
 * based on these three values.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.PaymentDestination;
import kotlin.jvm.internal.Intrinsics;

public final class InitViewState extends ViewState {
   public final String toolbarTitle;
   public final int chosenTransferTypeIndex;
   public final PaymentDestination currentDestination;

   public InitViewState(String toolbarTitle, int chosenTransferTypeIndex, PaymentDestination currentDestination) {
      // The null goes to the ViewState constructor, whose meaning is not shown.
      super(null);
      this.toolbarTitle = toolbarTitle;
      this.chosenTransferTypeIndex = chosenTransferTypeIndex;
      this.currentDestination = currentDestination;
   }

   public final int getChosenTransferTypeIndex() {
      return this.chosenTransferTypeIndex;
   }

   public final PaymentDestination getCurrentDestination() {
      return this.currentDestination;
   }

   public final String getToolbarTitle() {
      return this.toolbarTitle;
   }

   /** The same values under the names the transfer-type screen reads. */
   public final String getTitle() {
      return this.toolbarTitle;
   }

   public final PaymentDestination getDestination() {
      return this.currentDestination;
   }

   /**
    * Returns the chosen transfer-type index, not a separate options value.
    */
   public final int getAdapterOptions() {
      return this.chosenTransferTypeIndex;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof InitViewState)) {
         return false;
      } else {
         InitViewState other = (InitViewState)o;
         // A null title or destination is handled here, and two nulls compare as equal.
         if (!Intrinsics.areEqual(this.toolbarTitle, other.toolbarTitle)) {
            return false;
         } else if (this.chosenTransferTypeIndex != other.chosenTransferTypeIndex) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currentDestination, other.currentDestination);
         }
      }
   }

   @Override
   public int hashCode() {
      // The title and the destination must not be null, because their hashCode is called directly
      // here.
      int hash = this.toolbarTitle.hashCode();
      // The formula is (31·title + index)·31 + destination. With a title hash of 5, an index of 2
      // and a destination hash of 7, that gives (155 + 2)·31 + 7 = 4874.
      hash = (31 * hash + Integer.hashCode(this.chosenTransferTypeIndex)) * 31;
      hash += this.currentDestination.hashCode();

      return hash;
   }

   @Override
   public String toString() {
      return "InitView(toolbarTitle=" + this.toolbarTitle + ", chosenTransferTypeIndex=" + this.chosenTransferTypeIndex + ", currentDestination=" + this.currentDestination + ")";
   }
}

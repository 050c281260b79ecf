/*
 * Shows a list of requested chequebooks in a RecyclerView. The list lives in an AsyncListDiffer
 * that compares each submitted list against the current one using DiffCallback and pushes the
 * changes to this adapter. onCreateViewHolder inflates one ChequebookBinding per row and wraps it
 * in a ViewHolder. onBindViewHolder takes the item at the position, colours the indicator and type
 * label by deposit type, calls bindDetails to fill the text fields, and wires a tap on the row to
 * the click listener. The binding field is shared state: onBindViewHolder sets it, and bindDetails
 * then reads it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.ChequebookType;
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChequebookAdapter extends RecyclerView.Adapter {
   /**
    * Called with the item of the row that was tapped, through onItemClicked.
    */
   public final Function1<RequestedChequebooksResponse.RequestedChequebooksItem, Unit> itemClickListener;
   public final DiffCallback diffCallback;
   /**
    * Holds the list currently shown. getItemCount and onBindViewHolder read from it, and
    * submitList replaces it.
    */
   public final AsyncListDiffer differ;
   /**
    * Points at the row most recently created or bound. bindDetails writes into whatever this
    * refers to, so it must be set to the row being bound before bindDetails runs.
    */
   public ChequebookBinding binding;

   public ChequebookAdapter(Function1<RequestedChequebooksResponse.RequestedChequebooksItem, Unit> onItemClick) {
      super();
      this.itemClickListener = onItemClick;
      this.diffCallback = new DiffCallback();
      // The differ is given this adapter so it can post insert, remove and change notifications to
      // it once a diff finishes.
      this.differ = new AsyncListDiffer(this, this.diffCallback);
   }

   /**
    * checkNotNull throws a NullPointerException for a null item, so the listener is never called
    * with null.
    */
   public static final void onItemClicked(ChequebookAdapter adapter, RequestedChequebooksResponse.RequestedChequebooksItem item, View view) {
      Function1<RequestedChequebooksResponse.RequestedChequebooksItem, Unit> listener = adapter.itemClickListener;
      Intrinsics.checkNotNull(item);
      listener.invoke(item);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RequestedChequebooksResponse.RequestedChequebooksItem item = (RequestedChequebooksResponse.RequestedChequebooksItem)this.differ.getCurrentList().get(position);
      // This has to come before bindDetails, because bindDetails reads the field and not the
      // holder.
      this.binding = ((ViewHolder)holder).binding;
      ChequebookBinding binding = this.binding;
      RequestedChequebooksResponse.RequestedChequebooksItem.Deposit deposit = item.getDeposit();
      // A null deposit or type skips the styling block entirely.
      ChequebookType type = deposit != null ? deposit.getType() : null;
      if (type != null) {
         // The lookup table turns the ordinal into a case number: PERSONAL gives 1 and uses the
         // accent drawables and colour, LEGAL gives 2 and uses the primary ones. Any other
         // constant maps to 0 and matches no case.
         switch (WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
               binding.indicator.setImageDrawable(binding.type.getContext().getResources().getDrawable(R.drawable.account_indicator_accent));
               binding.type.setTextColor(binding.type.getContext().getResources().getColor(ColorResources2.accent_color));
               binding.type.setBackground(binding.type.getContext().getResources().getDrawable(R.drawable.shape_border_accent));
               break;
            case 2:
               binding.indicator.setImageDrawable(binding.type.getContext().getResources().getDrawable(R.drawable.account_indicator));
               binding.type.setTextColor(binding.type.getContext().getResources().getColor(ColorResources2.primary_color));
               binding.type.setBackground(binding.type.getContext().getResources().getDrawable(R.drawable.shape_border_primary));
         }
      }

      Intrinsics.checkNotNull(item);
      this.bindDetails(item);
      // The lambda captures this item, so a tap reports the item bound here even after the list
      // changes, until the row is bound again.
      binding.container.setOnClickListener((view) -> {
         onItemClicked(ChequebookAdapter.this, item, view);
      });
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView attaches row views itself.
      ChequebookBinding inflated = ChequebookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      this.binding = inflated;
      ChequebookBinding binding = this.binding;

      return new ViewHolder(binding);
   }

   /**
    * Each field and its title are hidden first and shown only when the data is present.
    */
   public final void bindDetails(RequestedChequebooksResponse.RequestedChequebooksItem item) {
      // Everything is hidden first so that a recycled row does not keep fields left over from the
      // item it showed before.
      ChequebookBinding binding = this.binding;
      binding.sheetCount.setVisibility(View.GONE);
      binding.type.setVisibility(View.GONE);
      binding.deposit.setVisibility(View.GONE);
      binding.depositTitle.setVisibility(View.GONE);
      binding.name.setVisibility(View.GONE);
      binding.nameTitle.setVisibility(View.GONE);
      binding.code.setVisibility(View.GONE);
      binding.codeTitle.setVisibility(View.GONE);
      binding.date.setVisibility(View.GONE);
      binding.dateTitle.setVisibility(View.GONE);
      Number sheetCount = item.getSheetCount();
      if (sheetCount != null) {
         // intValue truncates a fractional value, so 25.7 is shown as 25.
         int sheetCountLeaf = sheetCount.intValue();
         // The count is placed between two fixed pieces of text.
         String sheetCountText = "\u062f\u0633\u062a\u0647 \u0686\u06a9 " + sheetCountLeaf + " \u0628\u0631\u06af\u06cc";
         binding.sheetCount.setText(sheetCountText);
         TextView sheetCountView = binding.sheetCount;
         ViewExtensionsKt.show(sheetCountView);
      }

      RequestedChequebooksResponse.RequestedChequebooksItem.Deposit deposit = item.getDeposit();
      ChequebookType type;
      TextView view;
      if (deposit != null) {
         type = deposit.getType();
         if (type != null) {
            // The type label gets the enum's title. It has no separate title view, so only the
            // label itself is shown.
            view = binding.type;
            view.setText(type.getTitle());
            view = binding.type;
            ViewExtensionsKt.show((View)view);
         }
      }

      deposit = item.getDeposit();
      String text;
      if (deposit != null) {
         text = deposit.getNumber();
         if (text != null) {
            view = binding.deposit;
            view.setText(text);
            view = binding.deposit;
            ViewExtensionsKt.show((View)view);
            view = binding.depositTitle;
            ViewExtensionsKt.show((View)view);
         }
      }

      deposit = item.getDeposit();
      if (deposit != null) {
         text = deposit.getName();
         if (text != null) {
            view = binding.name;
            view.setText(text);
            view = binding.name;
            ViewExtensionsKt.show((View)view);
            view = binding.nameTitle;
            ViewExtensionsKt.show((View)view);
         }
      }

      // The row shows both parts or neither. A code of 12 and a name of Central give "12 -
      // Central".
      if (item.getBranchName() != null && item.getBranchCode() != null) {
         text = item.getBranchCode() + " - " + item.getBranchName();
         binding.code.setText(text);
         view = binding.code;
         ViewExtensionsKt.show(view);
         view = binding.codeTitle;
         ViewExtensionsKt.show(view);
      }

      text = item.getLastUpdate();
      if (text != null) {
         // The raw lastUpdate string is reformatted by AppUtils before display.
         String formattedDate = AppUtils.INSTANCE.formatDateTime(text);
         binding.date.setText(formattedDate);
         TextView dateView = binding.date;
         ViewExtensionsKt.show(dateView);
         dateView = binding.dateTitle;
         ViewExtensionsKt.show(dateView);
      }

   }

   /**
    * The differ compares the new list with the current one and then notifies this adapter.
    * AsyncListDiffer ignores a list that is the same instance as the current one, so a changed
    * list must be a new object.
    */
   public final void submitList(ArrayList list) {
      this.differ.submitList(list);
   }

   /**
    * The chequebooks to show (the list screen's name for submitList).
    */
   public final void setItems(ArrayList list) {
      submitList(list);
   }

   @Override
   public int getItemCount() {
      // The count follows the differ's current list, which changes only after a submitted diff has
      // been dispatched.
      return this.differ.getCurrentList().size();
   }

   /**
    * Keeps the row's binding so onBindViewHolder can reach its views without looking them up
    * again.
    */
   public final class ViewHolder extends RecyclerView.ViewHolder {
      public final ChequebookBinding binding;

      public ViewHolder(ChequebookBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   /**
    * Turns enum ordinals into the case numbers used by the switch in onBindViewHolder.
    */
   public abstract static class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // The array has one slot for every constant, so any ordinal can index it, and unmapped
         // constants read as 0.
         int[] mapping = new int[ChequebookType.values().length];
         mapping[ChequebookType.PERSONAL.ordinal()] = 1;
         mapping[ChequebookType.LEGAL.ordinal()] = 2;
         $EnumSwitchMapping$0 = mapping;
      }
   }
}

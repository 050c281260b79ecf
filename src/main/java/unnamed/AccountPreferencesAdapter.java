/*
 * Shows account preferences as editable rows, each with a name field, an account number and a
 * color swatch, and writes the user's changes back into the item list. Edits travel from a row's
 * text watcher or swatch click through the static helpers, either into updateNameAt or into a
 * ColorPickerDialog whose onColorSelected callback stores the new color. Both paths notify the
 * OnDataChangedListener. While bind fills the name field it tags it, so that text set by code is
 * not saved as an edit.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.common.domain.model.AccountPreferencesDepositsBody;

import java.util.List;
import kotlin.text.StringsKt;

public final class AccountPreferencesAdapter extends RecyclerView.Adapter implements ColorPickerDialog.OnColorSelectedListener {
   public final Context context;
   public final List<AccountPreferencesDepositsBody.AccountPreferenceBody> items;
   public final AccountPreferencesAdapter.OnDataChangedListener listener;

   /**
    * The list is stored by reference, so edits here change the caller's own objects; a null list
    * gives zero rows and skips every write.
    */
   public AccountPreferencesAdapter(Context mContext, List items, AccountPreferencesAdapter.OnDataChangedListener listener) {
      super();
      this.context = mContext;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every holder comes from onCreateViewHolder, so this cast to AccountViewHolder holds.
      onBindViewHolder((AccountViewHolder) holder, position);
   }

   @Override
   public AccountPreferencesAdapter.AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AccountPreferenceItemBinding binding = AccountPreferenceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new AccountPreferencesAdapter.AccountViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      List list = this.items;
      return list != null ? list.size() : 0;
   }

   @Override
   public void onColorSelected(int position, int color) {
      // The listener is told of a change before the write happens, and even when items is null.
      this.listener.onDataChanged();
      // For the opaque color 0xFF3366CC, toHexString gives "ff3366cc"; dropping the first two
      // characters leaves "3366cc", which is stored as "#3366cc".
      String hex = Integer.toHexString(color);
      // drop the alpha byte
      String colorHex = hex.substring(2);
      if (!StringsKt.startsWith(colorHex, "#", false)) {
         colorHex = "#" + colorHex;
      }
      List list = this.items;
      if (list != null) {
         ((AccountPreferencesDepositsBody.AccountPreferenceBody) list.get(position)).setColor(colorHex);
      }

      // Rebinds the row so its swatch shows the new color.
      this.notifyItemChanged(position);
   }

   public void onBindViewHolder(AccountPreferencesAdapter.AccountViewHolder holder, int position) {
      List list = this.items;
      if (list != null) {
         holder.bind((AccountPreferencesDepositsBody.AccountPreferenceBody) list.get(position));
      }

   }

   public final void openColorPicker(int position) {
      new ColorPickerDialog(this.context, position, this).show();
   }

   public final void updateNameAt(int position, String name) {
      // Reports a change even when the name is empty; in that case nothing is stored and the
      // previous name stays.
      this.listener.onDataChanged();
      List list = this.items;
      if (list != null && !TextUtils.isEmpty(name)) {
         ((AccountPreferencesDepositsBody.AccountPreferenceBody) list.get(position)).setName(name);
      }

   }

   public static final void updateNameFromView(AccountPreferencesAdapter adapter, int position, String name) {
      adapter.updateNameAt(position, name);
   }

   public static final void showColorPickerAt(AccountPreferencesAdapter adapter, int position) {
      adapter.openColorPicker(position);
   }

   public final List getItems() {
      return this.items;
   }

   public interface OnDataChangedListener {
      void onDataChanged();
   }

   public final class AccountViewHolder extends RecyclerView.ViewHolder {
      public final AccountPreferenceItemBinding binding;

      public AccountViewHolder(AccountPreferenceItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         TextView nameView = binding.accountName;
         nameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               // a tagged view is being filled by bind(), not edited by the user
               if (AccountViewHolder.this.getBinding().accountName.getTag() == null && AccountViewHolder.this.getBindingAdapterPosition() != -1) {
                  // getBindingAdapterPosition returns -1 when the holder has no adapter position,
                  // for example during a removal, so the check above keeps the write within the
                  // list.
                  AccountPreferencesAdapter.updateNameFromView(AccountPreferencesAdapter.this, AccountViewHolder.this.getBindingAdapterPosition(), AccountViewHolder.this.getBinding().accountName.getText().toString());
               }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
         });
         AccountViewHolder holder = this;
         // A click on the swatch opens the color picker for the row's current adapter position.
         binding.colorView.setOnClickListener(view -> handleIndicatorClick(holder, view));
      }

      public static final void handleIndicatorClick(AccountPreferencesAdapter.AccountViewHolder holder, View view) {
         holder.onEditClicked();
      }

      public final void bind(AccountPreferencesDepositsBody.AccountPreferenceBody account) {
         // the tag keeps the text watcher from treating this as a user edit
         binding.accountName.setTag("NOT_USER");
         binding.accountName.setText(account.getName());
         // The tag is cleared right after setText because the watcher runs synchronously inside
         // setText; from here on, typing counts as a user edit.
         binding.accountName.setTag(null);
         binding.accountNumber.setText(account.getNumber());
         binding.colorView.setImageDrawable(new ColorDrawable(account.getParsedColor()));
      }

      public final AccountPreferenceItemBinding getBinding() {
         return this.binding;
      }

      public final void onEditClicked() {
         // Clicks that arrive while the row has no adapter position are ignored.
         if (this.getBindingAdapterPosition() != -1) {
            AccountPreferencesAdapter.showColorPickerAt(AccountPreferencesAdapter.this, this.getBindingAdapterPosition());
         }

      }
   }
}

/*
 * Shows a list of ProfileMenuItem rows inflated from row_profile. Binding a row sets its title at
 * once, posts the icon load with a delay based on position, and attaches a click listener that
 * runs the item's callback. The item list is held by reference, and getItemCount reads its current
 * size on every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.model.ProfileMenuItem;

import java.util.List;

public class ProfileMenuAdapter extends RecyclerView.Adapter {
   public final Context context;
   public List items;

   public ProfileMenuAdapter(Context context, List items) {
      this.context = context;
      this.items = items;
   }

   public static void handleItemClick(ProfileMenuItem item, View view) {
      // The item's callback must not be null; the clicked view is not used.
      item.getCallback().onItemClick();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ProfileMenuAdapter.ViewHolder viewHolder = (ProfileMenuAdapter.ViewHolder)holder;
      ProfileMenuItem item = (ProfileMenuItem)this.items.get(position);
      viewHolder.titleView.setText(item.getTitle());
      ProfileMenuAdapter adapter = this;
      // Icons appear one after another, staggered by position
      viewHolder.iconView.postDelayed(() -> adapter.bindIcon(item, viewHolder), position * 10);
      viewHolder.rootView.setOnClickListener(view -> handleItemClick(item, view));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile, parent, false);
      return new ProfileMenuAdapter.ViewHolder(view);
   }

   public final void bindIcon(ProfileMenuItem item, ProfileMenuAdapter.ViewHolder holder) {
      // The drawable is loaded from the adapter's context on every bind; it is not cached.
      Drawable drawable = ContextCompat.getDrawable(this.context, item.getDrawableId());
      holder.iconView.setImageDrawable(drawable);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public static class ViewHolder extends RecyclerView.ViewHolder {
      public ImageView iconView;
      public TextView titleView;
      public View rootView;

      public ViewHolder(View view) {
         super(view);
         // The icon, title and root ids must exist in row_profile, or binding fails on null
         // fields.
         this.iconView = (ImageView)view.findViewById(R.id.icon);
         this.titleView = (TextView)view.findViewById(R.id.title);
         this.rootView = view.findViewById(R.id.root);
      }
   }
}

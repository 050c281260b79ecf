/*
 * Shows one image for each HomeItem in a list. onCreateViewHolder inflates a row and wraps it in a
 * SliderViewHolder, which attaches a click handler once. onBindViewHolder routes to bindItem,
 * which loads the item's image URL from AppConfig into the holder through Picasso. A click looks
 * up the holder's current position and passes that item to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.app.AppConfig;
import ir.dradevo.kilid.model.HomeItem;

import java.util.List;
import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.Intrinsics;

public final class SliderAdapter extends RecyclerView.Adapter {
    
    /**
     * Stored as given; getItemCount and getItem read it directly, so they see any later change to
     * the list.
     */
    public final List sliderItems;

    
    public final HomeItemClickListener listener;

    public SliderAdapter(List sliderItems, HomeItemClickListener listener) {
        Intrinsics.checkNotNullParameter(sliderItems, "sliderItems");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.sliderItems = sliderItems;
        this.listener = listener;
    }

    /**
     * Static helpers that the view holder's click handler uses to reach the adapter's item and
     * listener.
     */
    public static final HomeItem itemAt(SliderAdapter adapter, int i) {
        return adapter.getItem(i);
    }

    public static final HomeItemClickListener getListener(SliderAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) viewHolder;
        bindItem(sliderViewHolder, i);
    }

    @Override
    public int getItemCount() {
        return this.sliderItems.size();
    }

    public final HomeItem getItem(int i) {
        return (HomeItem) this.sliderItems.get(i);
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {
        
        public final ImageView imageView;

        public SliderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ImageView imageView2 = (ImageView) findViewById;
            this.imageView = imageView2;
            SliderViewHolder holder = this;
            // Attached once when the holder is created rather than on each bind, so the handler
            // reads the position at click time and always reports the item currently bound.
            imageView2.setOnClickListener(clicked -> onImageClicked(holder, SliderAdapter.this, clicked));
        }

        public static final void onImageClicked(SliderViewHolder sliderViewHolder, SliderAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(sliderViewHolder, "");
            Intrinsics.checkNotNullParameter(adapter, "");
            // -1 is RecyclerView's no-position value, which a holder has while it is being removed
            // or before layout settles; such clicks are ignored.
            if (sliderViewHolder.getBindingAdapterPosition() != -1) {
                getListener(adapter).onHomeItemClick(itemAt(adapter, sliderViewHolder.getBindingAdapterPosition()));
            }
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    public void bindItem(SliderViewHolder sliderViewHolder, int i) {
        Intrinsics.checkNotNullParameter(sliderViewHolder, "holder");
        // getItem throws if the position is outside the list.
        Picasso.get().load(AppConfig.instance.getImageUrl(getItem(i).getImage())).into(sliderViewHolder.getImageView());
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Not attached to the parent, because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_home_pager, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SliderViewHolder(inflate);
    }
}

/*
 * Shows payment request history records in a RecyclerView, with one row layout for records whose
 * action type is "comment" and another for every other record. getItemViewType picks the type from
 * getItem, onCreateViewHolder inflates the matching binding and wraps it with the parent's
 * resources in a CommentViewHolder or HistoryViewHolder, and onBindViewHolder casts the holder
 * back by the same type and calls bind. Both holders fill their rows the same way: an avatar
 * loaded with Picasso or a name fallback, the full name, a description coloured by action type,
 * and a date with time.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.dradevo.kilid.app.AppConfig;
import ir.dradevo.kilid.model.PaymentRequestHistory;

import java.util.List;
import androidx.core.content.ContextCompat;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryAdapter extends RecyclerView.Adapter {
    public static final int ITEM_SPACING;

    public static final Companion Companion = new Companion(null);
    /**
     * Nullable list of PaymentRequestHistory records; getItemCount treats null as empty, while
     * getItem requires it to be non-null.
     */
    public List items;
    /**
     * Each holds the most recently inflated binding of its kind; every onCreateViewHolder call
     * overwrites one, so neither refers to a particular row.
     */
    public ItemCommentBinding bindingComment;
    public ItemHistoryBinding bindingHistory;

    static {
        ITEM_SPACING = 8;
    }

    /**
     * The list is stored as given, and setItems only swaps the reference without raising any
     * change notification.
     */
    public PaymentHistoryAdapter(List items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast relies on onCreateViewHolder having built a CommentViewHolder for type 1 and a
        // HistoryViewHolder for every other type.
        if (getItemViewType(position) == 1) {
            ((CommentViewHolder) holder).bind(getItem(position));
        } else {
            ((HistoryViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCommentBinding commentBinding = null;
        ItemHistoryBinding historyBinding = null;
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType, so 1 means a comment row and any other value gets
        // the history layout.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            ItemCommentBinding inflated = ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            this.bindingComment = inflated;
            ItemCommentBinding binding = this.bindingComment;
            // The field was just assigned a checked non-null binding, so in this flow the else
            // branch is taken.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingComment");
            } else {
                commentBinding = binding;
            }
            // Resources let the holder read the avatar size dimension once at creation instead of
            // on each bind.
            Resources resources = parent.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            viewHolder = new CommentViewHolder(commentBinding, resources);
        } else {
            ItemHistoryBinding inflated = ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            this.bindingHistory = inflated;
            ItemHistoryBinding binding = this.bindingHistory;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingHistory");
            } else {
                historyBinding = binding;
            }
            Resources resources = parent.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            viewHolder = new HistoryViewHolder(historyBinding, resources);
        }
        return viewHolder;
    }

    public final PaymentRequestHistory getItem(int position) {
        List items = this.items;
        // Throws if items is null; RecyclerView only asks for positions below getItemCount, which
        // is 0 in that case.
        Intrinsics.checkNotNull(items);
        return (PaymentRequestHistory) items.get(position);
    }

    public final void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        List items = this.items;
        return items != null ? items.size() : 0;
    }

    // 1 is a comment row, 2 any other history row
    @Override
    public int getItemViewType(int position) {
        // For example, actionType "comment" gives 1, while "pay" or a null action type gives 2,
        // since areEqual compares nulls without throwing.
        return Intrinsics.areEqual(getItem(position).getActionType(), "comment") ? 1 : 2;
    }

    /**
     * Row holder for comment records, keeping its binding and the pixel size used when requesting
     * avatar images.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        private final ItemCommentBinding binding;
        private int imageSize;

        public CommentViewHolder(final ItemCommentBinding binding, final Resources resources) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(resources, "resources");
            this.binding = binding;
            // Avatar request size in pixels, read once per holder from the history_image_size
            // dimension.
            this.imageSize = resources.getDimensionPixelSize(R.dimen.history_image_size);
        }

        public final void bind(final PaymentRequestHistory history) {
            Intrinsics.checkNotNullParameter(history, "history");
            // Text is shown by default on every bind, so a recycled row does not keep the
            // hidden-text state left by its previous record.
            this.binding.avatarView.setShowText(true);
            // The avatar is fetched only when the record has one and loading is enabled; the URL
            // is built from the avatar path sized to imageSize.
            if (history.getAvatar() != null && AppConfig.getInstance().isAvatarLoadingEnabled()) {
                Picasso.get().load(AppConfig.getInstance().getFullUrl(AppConfig.getInstance().buildAvatarPath(history.getAvatar(), this.imageSize)))
                        .into(this.binding.avatarView, new Callback() {

                    @Override
                    public void onError(final Exception ex) {
                        Intrinsics.checkNotNullParameter(ex, "e");
                        // On a failed load the avatar view falls back to the record's first and
                        // last name.
                        CommentViewHolder.this.getBinding().avatarView.setName(history.getFirstName(), history.getLastName());
                    }

                    @Override
                    public void onSuccess() {
                        // The image is in place, so the name text is hidden.
                        CommentViewHolder.this.getBinding().avatarView.setShowText(false);
                    }
                });
            }
            else {
                // Cancels any request still pending for this recycled view, so a late image from a
                // previous record cannot land on this row.
                Picasso.get().cancelRequest(this.binding.avatarView);
                this.binding.avatarView.setName(history.getFirstName(), history.getLastName());
            }
            this.binding.nameText.setText(history.getFullName());
            this.binding.descriptionText.setText(history.getDescription());
            final String actionType = history.getActionType();
            int color;
            // For example, "pay" maps to green, "comment" to grey_600, and a null or unlisted type
            // such as "refund" to black.
            if (actionType != null) {
                switch (actionType) {
                    case "create":
                        color = R.color.green;
                        break;
                    case "pay":
                        color = R.color.green;
                        break;
                    case "sign":
                        color = R.color.green;
                        break;
                    case "comment":
                        color = R.color.grey_600;
                        break;
                    default:
                        color = R.color.black;
                        break;
                }
            } else {
                color = R.color.black;
            }
            final TextView c = this.binding.descriptionText;
            // color holds a colour resource id, so it is resolved to a colour value with the
            // view's context before being applied.
            c.setTextColor(ContextCompat.getColor(c.getContext(), color));
            final String date = history.getDate();
            // The split result must have at least two elements, date then time, joined with one
            // space; fewer would throw ArrayIndexOutOfBoundsException.
            final String[] splitDateTimeFull = FormatUtils.splitDateTimeFull(date);
            this.binding.dateText.setText(splitDateTimeFull[0] + " " + splitDateTimeFull[1]);
        }

        /**
         * Used by the Picasso callback, which runs after bind has returned.
         */
        public final ItemCommentBinding getBinding() {
            return this.binding;
        }
    }

    public static final class Companion
    {
        /**
         * The marker argument is ignored; this constructor only forwards to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Row holder for all non-comment records; its bind fills the history layout the same way
     * CommentViewHolder fills the comment layout.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemHistoryBinding binding;
        private int imageSize;

        public HistoryViewHolder(final ItemHistoryBinding binding, final Resources resources) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(resources, "resources");
            this.binding = binding;
            this.imageSize = resources.getDimensionPixelSize(R.dimen.history_image_size);
        }

        public final void bind(final PaymentRequestHistory history) {
            Intrinsics.checkNotNullParameter(history, "history");
            this.binding.avatarView.setShowText(true);
            // Same conditions as comment rows: a non-null avatar and avatar loading enabled in the
            // config.
            if (history.getAvatar() != null && AppConfig.getInstance().isAvatarLoadingEnabled()) {
                Picasso.get().load(AppConfig.getInstance().getFullUrl(AppConfig.getInstance().buildAvatarPath(history.getAvatar(), this.imageSize)))
                        .into(this.binding.avatarView, new Callback() {

                    @Override
                    public void onError(final Exception ex) {
                        Intrinsics.checkNotNullParameter(ex, "e");
                        HistoryViewHolder.this.getBinding().avatarView.setName(history.getFirstName(), history.getLastName());
                    }

                    @Override
                    public void onSuccess() {
                        HistoryViewHolder.this.getBinding().avatarView.setShowText(false);
                    }
                });
            }
            else {
                // Cancels a load still pending from this view's previous record before the names
                // are set.
                Picasso.get().cancelRequest(this.binding.avatarView);
                this.binding.avatarView.setName(history.getFirstName(), history.getLastName());
            }
            this.binding.nameText.setText(history.getFullName());
            this.binding.descriptionText.setText(history.getDescription());
            final String actionType = history.getActionType();
            int color;
            if (actionType != null) {
                // Comment records are routed to CommentViewHolder, yet this table still maps
                // "comment" to grey_600 and unknown or null types to black.
                switch (actionType) {
                    case "create":
                        color = R.color.green;
                        break;
                    case "pay":
                        color = R.color.green;
                        break;
                    case "sign":
                        color = R.color.green;
                        break;
                    case "comment":
                        color = R.color.grey_600;
                        break;
                    default:
                        color = R.color.black;
                        break;
                }
            } else {
                color = R.color.black;
            }
            final TextView e2 = this.binding.descriptionText;
            // Resolves the colour resource against the description view's context.
            e2.setTextColor(ContextCompat.getColor(e2.getContext(), color));
            final String date = history.getDate();
            final String[] splitDateTimeFull = FormatUtils.splitDateTimeFull(date);
            // Date and time parts are joined with a space, matching the format of comment rows.
            this.binding.dateText.setText(splitDateTimeFull[0] + " " + splitDateTimeFull[1]);
        }

        public final ItemHistoryBinding getBinding() {
            return this.binding;
        }
    }
}

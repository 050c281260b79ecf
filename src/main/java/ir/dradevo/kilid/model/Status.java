/*
 * Enumerates states, each with a Persian label, a wire value, a deprecated colour and an icon
 * resource id, where 0 means no icon. @SerializedName maps incoming JSON strings to constants, and
 * for every constant but NOT_SAVED that string equals its value. Several deprecated constants
 * share one label and differ only in colour and icon.
 */
package ir.dradevo.kilid.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import ir.dradevo.kilid.R;
import unnamed.DrawableResources;

public enum  Status {
    @SerializedName("created")
    CREATED ("ساخته شده", "created", Color.parseColor("#455A64"),0),
    @SerializedName("pending")
    PENDING ("منتظر امضا", "pending", Color.parseColor("#455A64"),0),
    @SerializedName("signed")
    SIGNED ("امضا شده", "signed", Color.parseColor("#455A64"),0),
    @SerializedName("inprogress")
    IN_PROGRESS ("در جریان", "inprogress", Color.parseColor("#FFA000"), DrawableResources.ic_error_outline_white_24dp),
    /**
     * The label starts with a space, which getText trims away.
     */
    @SerializedName("done")
    DONE (" پایان یافته", "done", Color.parseColor("#455A64"), 0),
    @SerializedName("canceled") @Deprecated
    CANCELED ("لغو شده", "canceled", Color.parseColor("#455A64"), 0),
    @SerializedName("fail") @Deprecated
    FAILURE (" پایان یافته", "fail", Color.parseColor("#D50000"), DrawableResources.ic_highlight_off_white_24dp),
    @SerializedName("success") @Deprecated
    SUCCESS (" پایان یافته", "success", Color.parseColor("#639836"), DrawableResources.ic_done_all_white_24dp),
    @SerializedName("semi_done") @Deprecated
    SEMI_DONE (" پایان یافته", "semi_done", Color.parseColor("#FFA000"), DrawableResources.ic_error_outline_white_24dp),
    NOT_SAVED("ذخیره نشده", "not saved", Color.parseColor("#455A64"), 0),
    /**
     * Takes its icon from R.drawable directly, while the other constants take theirs from
     * DrawableResources.
     */
    @SerializedName("deleted")
    DELETED ("حذف شده", "deleted", Color.parseColor("#FF0000"), R.drawable.ic_delete);


    @Deprecated
    private int color;

    private int icon;

    private String text;

    private String value;

    Status(String text, String value, int color, int icon) {
        this.text = text;
        this.value = value;
        this.color = color;
        this.icon = icon;
    }

    /**
     * Trimming removes the leading space, so DONE, FAILURE, SUCCESS and SEMI_DONE all return the
     * same label text.
     */
    public String getText() {
        return text.trim();
    }

    @Deprecated
    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }
}

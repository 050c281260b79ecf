/*
 * Lists the states an item can be in. Each constant pairs a display label, a wire value, a colour
 * and an icon drawable id. Gson maps JSON strings to the constants through @SerializedName.
 * NOT_SAVED has no such annotation, so Gson matches it only by its constant name, and its value
 * "not saved" is reachable only through getValue.
 */
package ir.dradevo.kilid.common.domain.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import unnamed.DrawableIds;

public enum Status {
    @SerializedName("created")
    CREATED("ساخته شده","created", Color.parseColor("#455A64"),0)
    ,@SerializedName("pending")
    PENDING("منتظر امضا","pending",Color.parseColor("#455A64"),0)
    ,@SerializedName("signed")
    SIGNED("امضا شده","signed", Color.parseColor("#455A64"),0)
    ,@SerializedName("inprogress")
    IN_PROGRESS("در جریان","inprogress",Color.parseColor("#FFA000"),DrawableIds.ic_error_outline_white_24dp)
    , @SerializedName("done")
    DONE(" پایان یافته","done", Color.parseColor("#455A64"),0)
    ,@SerializedName("canceled")
    @Deprecated
    CANCELED("لغو شده","canceled",Color.parseColor("#455A64"),0)
    ,@SerializedName("fail")
    @Deprecated
    FAILURE(" پایان یافته","fail",Color.parseColor("#D50000"),DrawableIds.ic_highlight_off_white_24dp)
    ,@SerializedName("success")
    @Deprecated
    SUCCESS(" پایان یافته","success",Color.parseColor("#639836"),DrawableIds.ic_done_all_white_24dp)
    ,@SerializedName("semi_done")
    @Deprecated
    SEMI_DONE(" پایان یافته","semi_done",Color.parseColor("#FFA000"),DrawableIds.ic_error_outline_white_24dp)
    ,NOT_SAVED("ذخیره نشده","not saved",Color.parseColor("#455A64"),0)
    ,@SerializedName("deleted")
    DELETED("حذف شده" ,"deleted",Color.parseColor("#FF0000"),DrawableIds.ic_delete)
    ;




    /**
     * Display label. Several constants carry a leading space, which getText trims, so DONE,
     * FAILURE, SUCCESS and SEMI_DONE all return the same label.
     */
    private final String text;
    private final String value;
    @Deprecated
    private final int color;
    /**
     * Drawable resource id, or 0 for the constants that pass no drawable.
     */
    private final int icon;

    Status(String text, String value, int color, int icon) {
        this.text = text;
        this.value = value;
        this.color = color;
        this.icon = icon;
    }

   public String getText(){
     return text.trim();
   }

   @Deprecated
   public int getColor(){
        return color;
   }

    public int getIcon() {
        return icon;
    }

    public String getValue(){
        return value;
    }

}

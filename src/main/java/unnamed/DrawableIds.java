/*
 * Gives drawable resource ids as static int fields, so code can refer to drawables by these names.
 * Most fields hold literal ids fixed at compile time. The last four copy their values from the
 * app's generated R.drawable class when this class initializes. No field is final, so any code can
 * reassign one, and every later read sees the new value.
 */
package unnamed;

/**
 * Declared abstract only so it cannot be instantiated; it has no abstract members and is used
 * through its static fields.
 */
public abstract  class DrawableIds {
    /**
     * Literal ids are used exactly as written and nothing here checks them against the app's
     * resource table, so each must equal the id the build gave the drawable of the same name.
     */
    public static int abc_ab_share_pack_mtrl_alpha =2131230957;
    public static int abc_btn_borderless_material =2131230959;
    public static int abc_btn_check_material =2131230960;
    public static int abc_btn_check_to_on_mtrl_000 =2131230962;
    public static int abc_btn_check_to_on_mtrl_015 =2131230963;
    public static int abc_btn_default_mtrl_shape =2131230965;
    public static int abc_btn_radio_material =2131230966;
    public static int abc_btn_radio_to_on_mtrl_000 =2131230968;
    public static int abc_btn_radio_to_on_mtrl_015 =2131230969;
    public static int abc_btn_switch_to_on_mtrl_00001 =2131230970;
    public static int abc_btn_switch_to_on_mtrl_00012 =2131230971;
    public static int abc_cab_background_internal_bg =2131230972;
    public static int abc_cab_background_top_material =2131230973;
    public static int abc_cab_background_top_mtrl_alpha =2131230974;
    public static int abc_edit_text_material =2131230977;
    public static int abc_ic_commit_search_api_mtrl_alpha =2131230981;
    public static int abc_ic_menu_copy_mtrl_am_alpha =2131230983;
    public static int abc_ic_menu_cut_mtrl_alpha =2131230984;
    public static int abc_ic_menu_paste_mtrl_am_alpha =2131230986;
    public static int abc_ic_menu_selectall_mtrl_alpha =2131230987;
    public static int abc_ic_menu_share_mtrl_alpha =2131230988;
    public static int abc_item_background_holo_dark =2131230991;
    public static int abc_item_background_holo_light =2131230992;
    public static int abc_list_divider_mtrl_alpha =2131230994;
    public static int abc_list_focused_holo =2131230995;
    public static int abc_list_longpressed_holo =2131230996;
    public static int abc_list_pressed_holo_dark =2131230997;
    public static int abc_list_pressed_holo_light =2131230998;
    public static int abc_list_selector_background_transition_holo_dark =2131230999;
    public static int abc_list_selector_background_transition_holo_light =2131231000;
    public static int abc_list_selector_disabled_holo_dark =2131231001;
    public static int abc_list_selector_disabled_holo_light =2131231002;
    public static int abc_list_selector_holo_dark =2131231003;
    public static int abc_list_selector_holo_light =2131231004;
    public static int abc_menu_hardkey_panel_mtrl_mult =2131231005;
    public static int abc_popup_background_mtrl_mult =2131231006;
    public static int abc_spinner_mtrl_am_alpha =2131231018;
    public static int abc_spinner_textfield_background_material =2131231019;
    public static int abc_switch_thumb_material =2131231022;
    public static int abc_switch_track_mtrl_alpha =2131231023;
    public static int abc_tab_indicator_material =2131231024;
    public static int abc_tab_indicator_mtrl_alpha =2131231025;
    public static int abc_textfield_activated_mtrl_alpha =2131231030;
    public static int abc_textfield_default_mtrl_alpha =2131231031;
    public static int abc_textfield_search_activated_mtrl_alpha =2131231032;
    public static int abc_textfield_search_default_mtrl_alpha =2131231033;
    public static int abc_textfield_search_material =2131231034;
    /**
     * The literals are not contiguous, since gaps appear between neighbours, so no field can be
     * worked out from the one before it.
     */
    public static int met_ic_clear =2131231650;
    public static int notification_template_icon_bg =2131231731;

    /**
     * Icons of payment-request states (Status) that the original table listed elsewhere; they take
     * the id the linked resource table gives them.
     */
    public static int ic_error_outline_white_24dp = ir.dradevo.kilid.R.drawable.ic_error_outline_white_24dp;
    /**
     * These are assigned during static initialization, in declaration order, when the class is
     * first used.
     */
    public static int ic_highlight_off_white_24dp = ir.dradevo.kilid.R.drawable.ic_highlight_off_white_24dp;
    public static int ic_done_all_white_24dp = ir.dradevo.kilid.R.drawable.ic_done_all_white_24dp;
    public static int ic_delete = ir.dradevo.kilid.R.drawable.ic_delete;
}

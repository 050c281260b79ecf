/*
 * Holds named int identifiers as public static fields for other code to read by name. The class is
 * abstract and declares no methods, so it is never instantiated and serves only as a namespace.
 * The fields are not final, so any code may reassign them, and every reader sees the value last
 * stored rather than one inlined when that reader was compiled.
 */
package unnamed;

public abstract class DrawableResources2 {

    /**
     * From here through abc_textfield_search_material the values form one unbroken run, each one
     * more than the field before, from 2131230957 to 2131231034, or 78 fields; a field's value is
     * 2131230957 plus its zero-based place in the run, so abc_btn_check_material, fourth, is
     * 2131230957 + 3 = 2131230960.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230957;

    public static int abc_action_bar_item_background_material = 2131230958;

    public static int abc_btn_borderless_material = 2131230959;

    public static int abc_btn_check_material = 2131230960;

    /**
     * Across the whole class the values rise in the same order as the names sort alphabetically;
     * abc_btn_check_material_anim, 2131230961, sorts just before abc_btn_check_to_on_mtrl_000,
     * 2131230962.
     */
    public static int abc_btn_check_material_anim = 2131230961;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230962;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230963;

    public static int abc_btn_colored_material = 2131230964;

    public static int abc_btn_default_mtrl_shape = 2131230965;

    public static int abc_btn_radio_material = 2131230966;

    public static int abc_btn_radio_material_anim = 2131230967;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230968;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230969;

    /**
     * Fields whose names end in digits, like abc_btn_switch_to_on_mtrl_00001 at 2131230970 and
     * abc_btn_switch_to_on_mtrl_00012 at 2131230971, still take the next value in the run,
     * whatever their digits.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230970;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230971;

    public static int abc_cab_background_internal_bg = 2131230972;

    public static int abc_cab_background_top_material = 2131230973;

    public static int abc_cab_background_top_mtrl_alpha = 2131230974;

    public static int abc_control_background_material = 2131230975;

    public static int abc_dialog_material_background = 2131230976;

    public static int abc_edit_text_material = 2131230977;

    public static int abc_ic_ab_back_material = 2131230978;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230979;

    public static int abc_ic_clear_material = 2131230980;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230981;

    public static int abc_ic_go_search_api_material = 2131230982;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230983;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230984;

    public static int abc_ic_menu_overflow_material = 2131230985;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230986;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230987;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230988;

    public static int abc_ic_search_api_material = 2131230989;

    public static int abc_ic_voice_search_api_material = 2131230990;

    public static int abc_item_background_holo_dark = 2131230991;

    public static int abc_item_background_holo_light = 2131230992;

    public static int abc_list_divider_material = 2131230993;

    public static int abc_list_divider_mtrl_alpha = 2131230994;

    public static int abc_list_focused_holo = 2131230995;

    public static int abc_list_longpressed_holo = 2131230996;

    public static int abc_list_pressed_holo_dark = 2131230997;

    public static int abc_list_pressed_holo_light = 2131230998;

    public static int abc_list_selector_background_transition_holo_dark = 2131230999;

    /**
     * The run continues unbroken past 2131231000 here, one above
     * abc_list_selector_background_transition_holo_dark at 2131230999.
     */
    public static int abc_list_selector_background_transition_holo_light = 2131231000;

    public static int abc_list_selector_disabled_holo_dark = 2131231001;

    public static int abc_list_selector_disabled_holo_light = 2131231002;

    public static int abc_list_selector_holo_dark = 2131231003;

    public static int abc_list_selector_holo_light = 2131231004;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231005;

    public static int abc_popup_background_mtrl_mult = 2131231006;

    public static int abc_ratingbar_indicator_material = 2131231007;

    public static int abc_ratingbar_material = 2131231008;

    public static int abc_ratingbar_small_material = 2131231009;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131231010;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231011;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231012;

    public static int abc_scrubber_primary_mtrl_alpha = 2131231013;

    public static int abc_scrubber_track_mtrl_alpha = 2131231014;

    public static int abc_seekbar_thumb_material = 2131231015;

    public static int abc_seekbar_tick_mark_material = 2131231016;

    public static int abc_seekbar_track_material = 2131231017;

    public static int abc_spinner_mtrl_am_alpha = 2131231018;

    public static int abc_spinner_textfield_background_material = 2131231019;

    public static int abc_star_black_48dp = 2131231020;

    public static int abc_star_half_black_48dp = 2131231021;

    public static int abc_switch_thumb_material = 2131231022;

    public static int abc_switch_track_mtrl_alpha = 2131231023;

    public static int abc_tab_indicator_material = 2131231024;

    public static int abc_tab_indicator_mtrl_alpha = 2131231025;

    public static int abc_text_cursor_material = 2131231026;

    public static int abc_text_select_handle_left_mtrl = 2131231027;

    public static int abc_text_select_handle_middle_mtrl = 2131231028;

    public static int abc_text_select_handle_right_mtrl = 2131231029;

    public static int abc_textfield_activated_mtrl_alpha = 2131231030;

    public static int abc_textfield_default_mtrl_alpha = 2131231031;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131231032;

    public static int abc_textfield_search_default_mtrl_alpha = 2131231033;

    public static int abc_textfield_search_material = 2131231034;

    /**
     * The run breaks here: btn_checkbox_checked_mtrl is 2131231066, 32 above the last abc_ value
     * 2131231034, and a second run of eight consecutive values continues to
     * btn_radio_on_to_off_mtrl_animation at 2131231073.
     */
    public static int btn_checkbox_checked_mtrl = 2131231066;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231067;

    public static int btn_checkbox_unchecked_mtrl = 2131231068;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231069;

    public static int btn_radio_off_mtrl = 2131231070;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231071;

    public static int btn_radio_on_mtrl = 2131231072;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231073;

    /**
     * test_level_drawable stands alone at 2131231786, 713 above 2131231073, and the two
     * tooltip_frame fields follow 7 higher, at 2131231793 and 2131231794.
     */
    public static int test_level_drawable = 2131231786;

    /**
     * tooltip_frame_dark and tooltip_frame_light form a third run of two, so dark is one below
     * light unless code reassigns either field.
     */
    public static int tooltip_frame_dark = 2131231793;

    public static int tooltip_frame_light = 2131231794;
}

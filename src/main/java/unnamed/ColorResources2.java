/*
 * Maps color names to fixed int values through public static fields, declared in name order with
 * values that rise along with it. The fields are not final, so any code can reassign one, and
 * every later reader sees the new value.
 */
package unnamed;

public abstract class ColorResources2 {
    public static int accent_button_tint_selector = 2131099673;
    public static int accent_color = 2131099674;
    public static int alert_red = 2131099699;
    public static int alert_snackbar_back = 2131099700;
    public static int background = 2131099705;
    public static int background_button = 2131099706;
    public static int badge_color = 2131099712;
    public static int black = 2131099714;
    public static int button_background_selector = 2131099724;
    public static int cardview_gray_background = 2131099732;
    public static int cardview_gray_stroke = 2131099733;
    public static int default_text_color = 2131099757;
    public static int disable_button = 2131099800;
    public static int divider = 2131099802;
    public static int divider_light = 2131099803;
    public static int edit_text_background_selector = 2131099805;
    public static int error_message = 2131099811;
    public static int general_toolbar_bold_font_color = 2131099815;
    public static int gold = 2131099817;
    public static int gray_warm = 2131099820;
    public static int green = 2131099821;
    public static int green_700 = 2131099824;
    public static int green_transfer_type_icon = 2131099825;
    public static int grey_170 = 2131099828;
    public static int grey_200 = 2131099829;
    public static int grey_250 = 2131099830;
    public static int grey_300 = 2131099831;
    public static int grey_400 = 2131099833;
    public static int grey_430 = 2131099834;
    public static int grey_450 = 2131099835;
    public static int grey_500 = 2131099837;
    public static int grey_520 = 2131099838;
    public static int grey_540 = 2131099839;
    public static int grey_670 = 2131099842;
    /**
     * Names are sorted as strings, so grey_94 comes after grey_670 even though 94 is the smaller
     * number.
     */
    public static int grey_94 = 2131099846;
    public static int grey_background = 2131099847;
    public static int grey_card_view_border = 2131099848;
    public static int grey_dark = 2131099849;
    public static int grey_disable_button = 2131099850;
    public static int grey_disable_item = 2131099851;
    public static int grey_light = 2131099852;
    /**
     * greyish, grey_light, gray_warm and warm_grey are separate names with separate values, so
     * check which one a caller reads before changing any of them.
     */
    public static int greyish = 2131099854;
    public static int hint_background_gray_stroke = 2131099857;
    public static int hint_color = 2131099858;
    public static int item_selector_text_color = 2131099859;
    public static int kilid_logo_green = 2131099860;
    /**
     * Values jump here from the 2131099860 range to 2131100465, so the list is not one unbroken
     * run, and a value cannot be inferred from its neighbours.
     */
    public static int meshki = 2131100465;
    public static int otp_button_disable = 2131100541;
    public static int otp_color = 2131100542;
    public static int outlined_box_background = 2131100543;
    /**
     * Uppercase C sorts before an underscore, which places the passCode entries ahead of the pass_
     * entries.
     */
    public static int passCodeDescTextColor = 2131100544;
    public static int passCodeTextColor = 2131100545;
    public static int pass_medium_color = 2131100546;
    public static int pass_strong_color = 2131100547;
    public static int pass_unacceptable_color = 2131100548;
    public static int pass_weak_color = 2131100549;
    public static int payment_request_warnings_back = 2131100554;
    /**
     * primaryTextColor and primary_text_color hold different values, as do disable_button and
     * grey_disable_button; each pair is two distinct entries, not aliases.
     */
    public static int primaryTextColor = 2131100556;
    public static int primary_button_tint_selector = 2131100558;
    public static int primary_color = 2131100559;
    public static int primary_color_dark = 2131100560;
    public static int primary_text_color = 2131100568;
    public static int radio_button_text_color_selector = 2131100579;
    public static int red = 2131100580;
    public static int red_57 = 2131100582;
    public static int red_600 = 2131100583;
    public static int red_second = 2131100586;
    public static int secondary_text_color = 2131100596;
    /**
     * The six state_ entries take consecutive values, 2131100609 through 2131100614.
     */
    public static int state_avoid = 2131100609;
    public static int state_fail = 2131100610;
    public static int state_ongoing = 2131100611;
    public static int state_processing = 2131100612;
    public static int state_success = 2131100613;
    public static int state_wait = 2131100614;
    public static int success_color = 2131100619;
    public static int success_message = 2131100620;
    public static int transparent = 2131100634;
    public static int ui_kit_button_text_icon_color_selector = 2131100636;
    public static int unsigned_color = 2131100637;
    public static int wait_for_guarantee = 2131100642;
    public static int warm_grey = 2131100643;
    public static int warning_color = 2131100644;
    public static int white = 2131100645;
}

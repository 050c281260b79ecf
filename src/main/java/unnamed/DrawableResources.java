/*
 * Holds one public static int per name, read by other code as a table of integer ids. Every
 * numbered field is set from a literal, and the literals strictly rise in declaration order with
 * gaps, so no two of them are equal. The last field instead copies its value from another class
 * when this class is initialized. Because no field is final, readers fetch the current value at
 * run time instead of having it inlined, and any code may reassign one.
 */
package unnamed;

/**
 * Abstract with only static members, so it is used through its fields and never instantiated
 * directly.
 */
public abstract class DrawableResources {
	/**
	 * This is the lowest literal in the table, and each following literal is larger. For example,
	 * accent_divider is 2131231036 and account_type_indicator is 2131231040, a step of 4, so a new
	 * entry placed between them would need a value from 2131231037 to 2131231039 to keep the
	 * ordering.
	 */
	public static int accent_divider = 2131231036;
	/**
	 * Since these fields are static and not final, assigning a new value at run time changes what
	 * every later reader sees, while code that already copied the old int keeps using it.
	 */
	public static int account_type_indicator = 2131231040;
	public static int accounts = 2131231041;
	public static int app_lock_background = 2131231044;
	public static int appbar_background = 2131231045;
	public static int arrows = 2131231046;
	public static int avatar_64dp = 2131231049;
	public static int background = 2131231054;
	public static int badge_accent = 2131231056;
	public static int badge_border = 2131231057;
	public static int badge_placeholder = 2131231058;
	public static int bank_logo_white = 2131231059;
	public static int bazaar_badge = 2131231060;
	public static int bottom_navigation_background = 2131231064;
	public static int brand = 2131231065;
	public static int call_us_button_background_96dp = 2131231075;
	public static int call_us_header = 2131231076;
	public static int camera = 2131231077;
	public static int card_activation_square = 2131231080;
	public static int change_app_pass = 2131231084;
	public static int chat_wait_image = 2131231085;
	public static int choose_default_account = 2131231086;
	public static int circle = 2131231087;
	/**
	 * This is a gap example: circle is 2131231087 and dark_grey_rounded is 2131231107, leaving 19
	 * values in between that no field here uses.
	 */
	public static int dark_grey_rounded = 2131231107;
	public static int dashed_divider = 2131231108;
	public static int desc_border = 2131231110;
	public static int direct_download = 2131231116;
	public static int drawer_header = 2131231118;
	public static int edit_text_background = 2131231120;
	public static int empty_account_list = 2131231121;
	public static int finger_print = 2131231125;
	/**
	 * fingerprint (2131231126) and finger_print above (2131231125) differ only by an underscore
	 * yet hold different values, as does ic_finger_print (2131231281). Choosing the wrong spelling
	 * reads a different id without any compile error.
	 */
	public static int fingerprint = 2131231126;
	public static int google_play_badge = 2131231130;
	public static int gradient_divider = 2131231133;
	public static int gray_dash_divider = 2131231134;
	public static int green_circle_done = 2131231135;
	public static int grey_rounded = 2131231137;
	public static int header_background = 2131231138;
	public static int hint_background = 2131231140;
	public static int horizontal_divider_default = 2131231141;
	public static int horizontal_divider_white = 2131231142;
	public static int ic_access_time_gray_18dp = 2131231144;
	public static int ic_access_time_grey_700_18dp = 2131231145;
	public static int ic_account = 2131231146;
	public static int ic_account_management = 2131231147;
	public static int ic_activation_card = 2131231148;
	public static int ic_add_plus = 2131231149;
	public static int ic_add_receiver = 2131231150;
	public static int ic_add_row = 2131231151;
	public static int ic_add_white_24dp = 2131231152;
	public static int ic_all_done_outline_green_24dp = 2131231155;
	public static int ic_approver_black_18dp = 2131231156;
	public static int ic_archive = 2131231157;
	public static int ic_archive_black_18dp = 2131231158;
	public static int ic_archive_red_18dp = 2131231159;
	public static int ic_arrow_back_white_24dp = 2131231161;
	public static int ic_arrow_right = 2131231162;
	public static int ic_assignment_black_24dp = 2131231163;
	public static int ic_attach_file_black_28dp = 2131231164;
	public static int ic_back_red = 2131231168;
	public static int ic_back_yellow = 2131231169;
	public static int ic_backspace_black_24dp = 2131231170;
	public static int ic_bank_drawer_logo = 2131231171;
	public static int ic_bank_logo = 2131231172;
	public static int ic_bank_message_grey_700_24dp = 2131231173;
	public static int ic_baseline_arrow_drop_down_24 = 2131231174;
	public static int ic_baseline_check_circle_outline_24 = 2131231176;
	public static int ic_baseline_date_range = 2131231177;
	public static int ic_baseline_headset_mic_24 = 2131231178;
	public static int ic_baseline_keyboard_arrow_left_24 = 2131231179;
	public static int ic_baseline_keyboard_arrow_right_24 = 2131231180;
	public static int ic_baseline_keyboard_arrow_up_18 = 2131231181;
	public static int ic_bill = 2131231184;
	public static int ic_biometric_28dp = 2131231186;
	public static int ic_cached_black_24dp = 2131231189;
	public static int ic_calendar = 2131231190;
	public static int ic_calendar_black_12dp = 2131231191;
	public static int ic_callcenter = 2131231198;
	public static int ic_cancel_red_18dp = 2131231199;
	public static int ic_card = 2131231200;
	public static int ic_card_activation = 2131231201;
	public static int ic_card_template = 2131231202;
	public static int ic_cartable = 2131231203;
	public static int ic_ceremonies_white_24dp = 2131231204;
	public static int ic_chakad = 2131231205;
	public static int ic_chakad_management = 2131231207;
	public static int ic_check_circle_green_18dp = 2131231209;
	public static int ic_cheque_confirm = 2131231213;
	public static int ic_cheque_return = 2131231218;
	public static int ic_circle = 2131231224;
	public static int ic_circle_success = 2131231225;
	public static int ic_circular_arrow = 2131231226;
	public static int ic_clear_white_24dp = 2131231228;
	public static int ic_close_account = 2131231230;
	public static int ic_close_black_18dp = 2131231231;
	public static int ic_close_black_24dp = 2131231232;
	public static int ic_close_white_24dp = 2131231233;
	public static int ic_coin_bill = 2131231234;
	public static int ic_contact_calendar = 2131231236;
	public static int ic_contact_phone_black_24dp = 2131231237;
	public static int ic_content_copy_black_18dp = 2131231238;
	public static int ic_copy = 2131231239;
	public static int ic_credit_card = 2131231240;
	public static int ic_date_small = 2131231244;
	public static int ic_delete_red_18dp = 2131231246;
	public static int ic_delete_red_24dp = 2131231247;
	public static int ic_deposit = 2131231248;
	public static int ic_details_gray_700_18dp = 2131231249;
	public static int ic_done_all_white_24dp = 2131231252;
	public static int ic_done_black_18dp = 2131231253;
	public static int ic_done_green_24dp = 2131231254;
	public static int ic_done_white_18dp = 2131231255;
	public static int ic_done_white_24dp = 2131231256;
	public static int ic_dot_8dp = 2131231257;
	public static int ic_dot_black = 2131231258;
	public static int ic_drawer_pichak = 2131231260;
	public static int ic_edit = 2131231261;
	public static int ic_edit_black_24dp = 2131231262;
	public static int ic_edit_white_18dp = 2131231264;
	public static int ic_edit_white_24dp = 2131231265;
	public static int ic_edit_yellow_24dp = 2131231266;
	public static int ic_empty_information = 2131231268;
	public static int ic_error = 2131231270;
	public static int ic_error_outline_white_24dp = 2131231272;
	public static int ic_error_outline_yellow_24dp = 2131231273;
	public static int ic_error_yellow_filled_18dp = 2131231274;
	public static int ic_exit = 2131231275;
	public static int ic_exit_to_app_black_24dp = 2131231276;
	public static int ic_eye = 2131231277;
	public static int ic_favorite = 2131231278;
	public static int ic_finger_print = 2131231281;
	public static int ic_fingerprint_black_48dp = 2131231282;
	public static int ic_folder = 2131231285;
	public static int ic_format_list_bulleted_black_24dp = 2131231286;
	public static int ic_gas_org = 2131231288;
	public static int ic_green_tick_circle = 2131231289;
	public static int ic_help_outline_black_24dp = 2131231323;
	public static int ic_help_outline_white_24dp = 2131231325;
	public static int ic_highlight_off_red_18dp = 2131231327;
	public static int ic_highlight_off_red_24dp = 2131231328;
	public static int ic_highlight_off_white_24dp = 2131231330;
	public static int ic_history_black_24dp = 2131231331;
	public static int ic_history_white_24dp = 2131231332;
	public static int ic_inquiry_black_18dp = 2131231334;
	public static int ic_invoice = 2131231337;
	public static int ic_keyboard_arrow_down_black_18dp = 2131231339;
	public static int ic_keyboard_arrow_left_black_24dp = 2131231340;
	public static int ic_keyboard_arrow_up_black_18dp = 2131231341;
	public static int ic_language_black_24dp = 2131231343;
	public static int ic_lock_open = 2131231345;
	public static int ic_mail_outline_black_24dp = 2131231349;
	public static int ic_mokhaberat_org = 2131231357;
	public static int ic_more = 2131231358;
	public static int ic_more_more = 2131231360;
	public static int ic_more_vert_black_24dp = 2131231361;
	/**
	 * This is the largest jump among the ic_ fields: ic_more_vert_black_24dp is 2131231361 and
	 * ic_notification is 2131231497, a difference of 136.
	 */
	public static int ic_notification = 2131231497;
	public static int ic_notifications_none_white_24dp = 2131231498;
	public static int ic_operator = 2131231499;
	public static int ic_order_payment = 2131231500;
	public static int ic_outline_file_copy_24dp = 2131231501;
	public static int ic_outline_home_24 = 2131231502;
	public static int ic_outline_info_24 = 2131231503;
	public static int ic_outline_local_post_office_24 = 2131231504;
	public static int ic_outline_portrait_black_24dp = 2131231505;
	public static int ic_outline_redeem_24 = 2131231506;
	public static int ic_outline_settings_white_24dp = 2131231507;
	public static int ic_outline_vpn_key_black_24dp = 2131231508;
	public static int ic_payment_bill = 2131231510;
	public static int ic_payment_destination_counter_background = 2131231511;
	public static int ic_payment_order = 2131231512;
	public static int ic_pen_16px_white = 2131231513;
	public static int ic_pencil_black = 2131231514;
	public static int ic_people_white_24dp = 2131231515;
	public static int ic_person_18dp = 2131231516;
	public static int ic_phone_white_24dp = 2131231517;
	public static int ic_phone_yellow_24dp = 2131231518;
	public static int ic_photo_size_select_actual_grey_800_24dp = 2131231519;
	public static int ic_pichak = 2131231520;
	public static int ic_plus = 2131231522;
	public static int ic_qr_code_32dp = 2131231525;
	public static int ic_qr_code_scanner = 2131231526;
	public static int ic_question = 2131231527;
	public static int ic_rectangle = 2131231529;
	public static int ic_refresh = 2131231531;
	public static int ic_repeat_black_18dp = 2131231534;
	public static int ic_repeat_orange_18dp = 2131231535;
	public static int ic_round_exit_24 = 2131231538;
	public static int ic_round_person_24 = 2131231539;
	public static int ic_round_phone_24 = 2131231540;
	public static int ic_round_photo_camera_18 = 2131231541;
	public static int ic_round_video_call_24 = 2131231542;
	public static int ic_save_black_18dp = 2131231544;
	public static int ic_search_white_transparent_24dp = 2131231548;
	public static int ic_security_black_24dp = 2131231549;
	public static int ic_send_white_18dp = 2131231550;
	public static int ic_set_passcode = 2131231551;
	public static int ic_shahr_services = 2131231552;
	public static int ic_shahr_vitrin = 2131231553;
	public static int ic_share = 2131231554;
	public static int ic_share_black_18dp = 2131231555;
	public static int ic_share_red_18dp = 2131231556;
	public static int ic_share_white_24dp = 2131231557;
	public static int ic_sign_black_18dp = 2131231558;
	public static int ic_sign_black_24dp = 2131231559;
	public static int ic_sign_green_18dp = 2131231560;
	public static int ic_sort_black_18dp = 2131231561;
	public static int ic_sort_black_24dp = 2131231562;
	public static int ic_sort_black_ascending_18dp = 2131231563;
	public static int ic_stamp = 2131231564;
	public static int ic_stamp_black_18dp = 2131231565;
	public static int ic_star = 2131231566;
	public static int ic_star_border_black_24dp = 2131231567;
	public static int ic_statement_black_24dp = 2131231568;
	public static int ic_tashilat = 2131231569;
	public static int ic_tavanir_org = 2131231570;
	public static int ic_tax_org = 2131231571;
	public static int ic_tehran_municipality = 2131231572;
	public static int ic_time_black_12dp = 2131231574;
	public static int ic_traffic_police = 2131231576;
	public static int ic_translate_black_24dp = 2131231579;
	public static int ic_trending_down_deep_orange_700_18dp = 2131231580;
	public static int ic_trending_up_light_green_700_18dp = 2131231581;
	public static int ic_unknown_bill = 2131231585;
	public static int ic_visibility_off_black_18dp = 2131231588;
	public static int ic_wait_sign_green_24dp = 2131231597;
	public static int ic_wallet_black_24dp = 2131231598;
	public static int ic_wallet_green_18dp = 2131231599;
	public static int ic_warning_black_18dp = 2131231600;
	public static int ic_water_org = 2131231601;
	public static int ic_web_black_24dp = 2131231602;
	public static int invitation_picture = 2131231605;
	public static int keylead = 2131231609;
	public static int kilid_logo = 2131231611;
	public static int light_transparent_circle = 2131231616;
	public static int lock_logo = 2131231617;
	public static int lock_portrait = 2131231618;
	public static int login_header = 2131231619;
	public static int login_input_background = 2131231620;
	public static int main_background = 2131231632;
	public static int messages = 2131231649;
	/**
	 * navigation_header (2131231719) follows messages (2131231649), a jump of 70 between
	 * neighbours.
	 */
	public static int navigation_header = 2131231719;
	public static int not_secured = 2131231721;
	public static int one_corner_rounded_label = 2131231735;
	public static int outline_cancel_24 = 2131231737;
	public static int payment_request_buttons_background = 2131231741;
	public static int payment_request_header = 2131231742;
	public static int primary_divider = 2131231745;
	public static int profile_menu_item_background = 2131231746;
	public static int radio_group_background = 2131231749;
	public static int radio_text_color = 2131231750;
	public static int rounded_bottom_sheet_background = 2131231755;
	public static int secured = 2131231763;
	public static int sejam_banner = 2131231764;
	public static int shadow_button = 2131231769;
	public static int sign_button = 2131231777;
	public static int signer_gradient = 2131231778;
	public static int statement_header_gradient = 2131231782;
	public static int statement_header_gradient_account_list = 2131231783;
	public static int tab_background = 2131231784;
	public static int toggle_background = 2131231788;
	public static int toggle_background_accent = 2131231789;
	public static int toggle_text_color_selector = 2131231790;
	public static int toolbar_background = 2131231791;
	public static int toolbar_light = 2131231792;
	/**
	 * trasparent_circle must be referenced with exactly this spelling, and it is a separate entry
	 * from light_transparent_circle (2131231616).
	 */
	public static int trasparent_circle = 2131231799;
	public static int tutorial_page_1 = 2131231800;
	public static int tutorial_page_2 = 2131231801;
	public static int tutorial_page_3 = 2131231802;
	public static int tutorial_page_4 = 2131231803;
	public static int tutorial_page_5 = 2131231804;
	public static int tutorial_page_6 = 2131231805;
	public static int update = 2131231806;
	public static int version_background = 2131231807;
	public static int vertical_divider = 2131231808;
	/**
	 * This is the highest literal in the table, 2131231811, which is 16251836 below
	 * Integer.MAX_VALUE. The field after it is not part of this rising sequence.
	 */
	public static int white_rect = 2131231811;
	// R-backed: not among the numeric holders, so its id is whatever aapt assigns
	public static int ic_message = ir.dradevo.kilid.R.drawable.ic_message;
}

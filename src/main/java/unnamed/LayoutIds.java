/*
 * Integer layout resource ids, one per layout name, with values rising in the same order as the
 * alphabetical names. The fields are non-final, so any code may reassign them at run time, and
 * they are not compile-time constants, so they cannot serve as switch case labels.
 */
package unnamed;

public abstract class LayoutIds {
   public static int bottom_sheet_media_choose = 2131558447;
   public static int dialog_digital_signature = 2131558484;
   public static int dialog_guide = 2131558488;
   public static int dialog_manager = 2131558490;
   public static int dialog_mention_card_to_card = 2131558491;
   public static int dialog_unset = 2131558497;
   public static int fingerprint_dialog_backup = 2131558501;
   public static int fingerprint_dialog_container = 2131558502;
   public static int fingerprint_dialog_content = 2131558503;
   /**
    * Each cheque variant sits one above its base entry: 2131558510 and 2131558511 here, and
    * 2131558723 and 2131558724 for row_bottom_sheet_selector.
    */
   public static int fragment_bottom_sheet_item_selector = 2131558510;
   public static int fragment_bottom_sheet_item_selector_cheque = 2131558511;
   public static int layout_amount_text_input = 2131558622;
   public static int layout_cartable_search_bar = 2131558623;
   public static int layout_choose_branch_search_bar = 2131558625;
   public static int layout_date_text_input = 2131558626;
   public static int layout_empty_page = 2131558627;
   public static int layout_item_selector_text_input = 2131558628;
   public static int layout_search = 2131558632;
   public static int layout_search_bar = 2131558633;
   public static int layout_wallpaper_bot = 2131558635;
   public static int row_bottom_sheet_selector = 2131558723;
   public static int row_bottom_sheet_selector_cheque = 2131558724;
   public static int row_key_value = 2131558763;
   public static int row_pichak_inquiry_result = 2131558785;
   public static int switch_layout = 2131558813;
   public static int toolbar_title = 2131558822;
}

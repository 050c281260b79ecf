/*
 * Holds 364 public static int fields and nothing else: no methods, constructors or instance state.
 * Each field is set by its own literal, and the values rise strictly from the first field to the
 * last, so no two fields share a value. None is final, so each is an ordinary mutable static that
 * any code can reassign, and reads go to the field rather than to a copy fixed when the reading
 * code was compiled.
 */
package unnamed;

/**
 * Being abstract blocks new ResourceIds(), though a subclass could still be declared; the fields
 * are reached through the class name, and the first such access runs class initialization, which
 * assigns all the literals in textual order. Since no initializer reads another field, that order
 * has no effect on any value.
 */
public abstract class ResourceIds {
    /**
     * Without final these are not constant variables in the Java sense, so they cannot serve as
     * case labels in a switch statement and the compiler does not inline them; code that compares
     * against them has to use if chains or equality tests that read the field each time.
     */
    public static int accountBalanceLnr = 2131361856;
    public static int accountBalanceTitleTv = 2131361857;
    /**
     * accountBalanceTv is 2131361858 and the next field, accountNameTitleTv, is 2131361862, a gap
     * of 4; the values are not contiguous, so code must not derive one field by adding an offset
     * to another.
     */
    public static int accountBalanceTv = 2131361858;
    public static int accountNameTitleTv = 2131361862;
    public static int accountNameTv = 2131361863;
    public static int accountSelectBottomSheet = 2131361864;
    public static int accountSelectTitle = 2131361865;
    public static int account_menu_area = 2131361883;
    public static int account_number = 2131361886;
    public static int account_number_title = 2131361888;
    public static int account_number_value = 2131361889;
    public static int account_owner = 2131361890;
    public static int account_owner_title = 2131361891;
    public static int account_owner_value = 2131361892;
    /**
     * A field named action_<a>_to_<b> has its own value, separate from the field named <b>: this
     * one is 2131361941 while cashChequeFragment is 2131362367, so passing one where the other is
     * expected silently uses a different number.
     */
    public static int action_cashChequeFragment_to_bottomSheetSelectItem = 2131361941;
    public static int action_chakadCartableFragment_to_chequeInquiryFragment = 2131361942;
    public static int action_chakadConfirmUserInfoFragment_to_digitalCertificateFragment = 2131361943;
    public static int action_chakadFragment_to_servicesMenuFragment = 2131361944;
    public static int action_chakadInquiryFragment_to_cashChequeFragment = 2131361945;
    public static int action_chakadInquiryFragment_to_chakadReturnFragment = 2131361946;
    public static int action_chakadInquiryFragment_to_chequeConfirmFragment = 2131361947;
    public static int action_chakadInquiryFragment_to_chequeRevokeFragment = 2131361948;
    public static int action_chakadInquiryFragment_to_transferChequeFragment = 2131361949;
    public static int action_chakadOnBoardingFragment_to_chekadFragment = 2131361950;
    public static int action_chakadReturnFragment_to_chakadOTPBottomSheet = 2131361951;
    public static int action_chekadFragment_to_chakadCartableFragment = 2131361952;
    public static int action_chekadFragment_to_chakadConfirmUserInfoFragment = 2131361953;
    public static int action_chekadFragment_to_chequeBookListFragment = 2131361954;
    public static int action_chekadFragment_to_chequeRequestStatusFragment = 2131361955;
    public static int action_chekadFragment_to_createChakadProfileFragment = 2131361956;
    public static int action_chekadFragment_to_digitalCertificateResultFragment = 2131361957;
    public static int action_chekadFragment_to_selectAccountWageFragment = 2131361958;
    public static int action_chequeBookListFragment_to_chequeSheetListFragment = 2131361959;
    public static int action_chequeIssuingConfirmFragment_to_chequeSheetListFragment = 2131361961;
    public static int action_chequeIssuingFragment_to_chequeIssuingConfirmFragment = 2131361962;
    public static int action_chequeRequestConfirmFragment_to_chequeRequestStatusFragment = 2131361964;
    public static int action_chequeRequestFragment_to_bottomSheetSelectItem = 2131361965;
    public static int action_chequeRequestFragment_to_chequeRequestConfirmFragment = 2131361966;
    public static int action_chequeRequestStatusFragment_to_chequeRequestFragment = 2131361967;
    public static int action_chequeRevokeFragment_to_chakadCartableFragment = 2131361968;
    public static int action_chequeSheetListFragment_to_chequeIssuingFragment = 2131361970;
    public static int action_chequeSheetListFragment_to_chequeSheetDetailInfoFragment = 2131361971;
    /**
     * action_container (2131361977) and container (2131362512) share a word but not a value, as do
     * action_holder (2131362020) and holders (2131362827); unlike most action_ fields these two
     * names carry no _to_ part.
     */
    public static int action_container = 2131361977;
    public static int action_createChakadProfileFragment_to_servicesMenuFragment = 2131361979;
    public static int action_digitalCertificateResultFragment_to_chekadFragment = 2131361985;
    public static int action_digitalCertificateResultFragment_to_revokeCertFragment = 2131361986;
    public static int action_holder = 2131362020;
    public static int action_revokeCertFragment_to_accountSelection = 2131362107;
    public static int action_revokeCertFragment_to_chekadFragment = 2131362108;
    public static int action_selectAccountWageFragment_to_chakadConfirmUserInfoFragment = 2131362125;
    /**
     * The _self suffix does not tie the value to servicesMenuFragment: this field is 2131362126
     * while servicesMenuFragment is 2131363567.
     */
    public static int action_servicesMenuFragment_self = 2131362126;
    public static int action_servicesMenuFragment_to_chakadConfirmUserInfoFragment = 2131362127;
    public static int action_servicesMenuFragment_to_chakadOnBoardingFragment = 2131362128;
    public static int action_servicesMenuFragment_to_chekadFragment = 2131362129;
    public static int action_servicesMenuFragment_to_createChakadProfileFragment = 2131362130;
    public static int action_transferChequeFragment_to_chakadOTPBottomSheet = 2131362143;
    public static int amount = 2131362167;
    public static int amountInfo = 2131362168;
    public static int arrowImage = 2131362186;
    public static int backBtn = 2131362207;
    public static int bankFrom = 2131362215;
    public static int bank_logo = 2131362216;
    public static int baseBottomSheet = 2131362219;
    public static int baseRv = 2131362220;
    public static int bounce = 2131362234;
    public static int bounceDsc = 2131362236;
    public static int bounceRadioButton = 2131362238;
    public static int bounceTitle = 2131362240;
    public static int bounceTypeTitle = 2131362241;
    public static int bouncedView = 2131362242;
    public static int btmCity = 2131362243;
    public static int btmGender = 2131362244;
    public static int btmState = 2131362245;
    public static int btnApprove = 2131362249;
    public static int btnCash = 2131362253;
    public static int btnConfirm = 2131362256;
    public static int btnGenerateSign = 2131362262;
    public static int btnRegister = 2131362268;
    public static int btnReturn = 2131362273;
    public static int btn_accept = 2131362281;
    public static int btn_payBill_add = 2131362295;
    public static int btn_resend = 2131362299;
    public static int bullet1 = 2131362302;
    /**
     * bullet1 and bullet2 sit one apart, as do description1 to description4 (2131362589 to
     * 2131362592) and separator1 and separator2, but nothing in the class binds them; each is
     * assigned separately and can be reassigned on its own, so a loop that adds 1 to reach the
     * next one is not backed by this code.
     */
    public static int bullet2 = 2131362303;
    public static int cancel = 2131362325;
    public static int card = 2131362330;
    public static int cardView = 2131362337;
    public static int card_details = 2131362346;
    public static int cartableBtn = 2131362357;
    public static int cartableBtnDivider = 2131362358;
    public static int cartableDataRv = 2131362361;
    public static int cartableFilterRv = 2131362362;
    public static int cartableTv = 2131362366;
    public static int cashChequeFragment = 2131362367;
    public static int chakadCartableFragment = 2131362383;
    public static int chakadConfirmUserInfoFragment = 2131362384;
    public static int chakadInquiryFragment = 2131362385;
    public static int chakadOTPBottomSheet = 2131362386;
    public static int chakadOnBoardingFragment = 2131362387;
    public static int chakadProfileBtn = 2131362388;
    public static int chakadReturnFragment = 2131362389;
    public static int checkBalanceBtn = 2131362393;
    public static int checkBox = 2131362394;
    public static int check_issuing_branch = 2131362396;
    public static int check_issuing_branch_title = 2131362397;
    public static int check_issuing_branch_value = 2131362398;
    public static int checkbook_sheets_number = 2131362399;
    public static int checkbook_sheets_number_title = 2131362400;
    public static int checkbook_sheets_number_value = 2131362401;
    /**
     * Four action fields end in _to_chekadFragment (2131361950, 2131361985, 2131362108,
     * 2131362129), and none of them equals this value, 2131362405.
     */
    public static int chekadFragment = 2131362405;
    public static int cheque = 2131362406;
    public static int chequeAmount = 2131362407;
    public static int chequeAmountDsc = 2131362408;
    public static int chequeBookBtn = 2131362409;
    public static int chequeBookListFragment = 2131362411;
    public static int chequeBookTv = 2131362412;
    public static int chequeData = 2131362413;
    public static int chequeDataDsc = 2131362414;
    public static int chequeGuarantee = 2131362417;
    public static int chequeInfo = 2131362418;
    public static int chequeIssuingBtn = 2131362419;
    public static int chequeIssuingConfirmFragment = 2131362420;
    public static int chequeIssuingFragment = 2131362421;
    public static int chequeOperation = 2131362423;
    public static int chequeOperationsBtn = 2131362424;
    public static int chequeRequestBtn = 2131362427;
    public static int chequeRequestConfirmFragment = 2131362428;
    public static int chequeRequestSelectFragment = 2131362429;
    public static int chequeRequestStatusFragment = 2131362430;
    public static int chequeRevokeFragment = 2131362431;
    public static int chequeSheetDetailInfoFragment = 2131362433;
    public static int chequeSheetListFragment = 2131362434;
    public static int cheque_confirm_tv = 2131362440;
    public static int cheque_request_btn = 2131362451;
    public static int cheque_request_tv = 2131362452;
    public static int cheque_submit_tv = 2131362460;
    public static int cheque_transfer_tv = 2131362461;
    public static int chequebook_status_recycler_view = 2131362465;
    public static int chequesheet_recycler_view = 2131362466;
    /**
     * The _2 suffix marks a separate field; its value is one more than chequesheet_recycler_view
     * only because of the literals written here.
     */
    public static int chequesheet_recycler_view_2 = 2131362467;
    public static int chooseBtn = 2131362468;
    public static int code = 2131362488;
    public static int codeTitle = 2131362489;
    public static int composeView = 2131362493;
    public static int confirm = 2131362498;
    public static int confirmBtn = 2131362499;
    public static int confirmChequeFragment = 2131362501;
    public static int confirm_button_layout = 2131362505;
    /**
     * confirm is 2131362498, confirmBtn 2131362499 and confitmButton 2131362507: three distinct
     * values, so picking a field by a similar-looking name yields a different number.
     */
    public static int confitmButton = 2131362507;
    public static int container = 2131362512;
    public static int createChakadProfileFragment = 2131362526;
    public static int current_account_number = 2131362531;
    public static int current_account_number_title = 2131362532;
    public static int customerTypeBottomSheet = 2131362535;
    public static int dashed_divider_1 = 2131362543;
    public static int dashed_divider_2 = 2131362544;
    public static int date = 2131362546;
    /**
     * Key and value fields are not a fixed distance apart: dateKey to dateValue is 4, nameKey to
     * nameValue 2, nidKey to nidValue 1 and statusKey to statusValue 2, so a value field cannot be
     * computed from its key field.
     */
    public static int dateKey = 2131362547;
    public static int dateTitle = 2131362550;
    public static int dateValue = 2131362551;
    public static int deposit = 2131362570;
    public static int depositTitle = 2131362575;
    public static int description = 2131362588;
    public static int description1 = 2131362589;
    public static int description2 = 2131362590;
    public static int description3 = 2131362591;
    public static int description4 = 2131362592;
    public static int destinationAccount = 2131362602;
    public static int digitalCertificateResultFragment = 2131362617;
    public static int disproofTitle = 2131362626;
    public static int disproofValue = 2131362627;
    public static int dividers = 2131362631;
    public static int done = 2131362633;
    public static int dueDate = 2131362649;
    public static int dueDateInfo = 2131362650;
    public static int edge_indicator = 2131362656;
    public static int edit = 2131362657;
    public static int editBtn = 2131362658;
    public static int edit_button_layout = 2131362660;
    /**
     * Each edt field and its layout field differ by a different amount: edtAddress 2131362664 to
     * layoutAddress 2131362928 is 264, edtBirthDate to layoutBirthDate is 265 and edtEmail to
     * layoutEmail is 267, so the pairing exists only in the names.
     */
    public static int edtAddress = 2131362664;
    public static int edtBirthDate = 2131362665;
    public static int edtEmail = 2131362666;
    public static int edtEnFamily = 2131362667;
    public static int edtEnName = 2131362668;
    public static int edtFaFamily = 2131362669;
    public static int edtFaName = 2131362670;
    public static int edtFatherName = 2131362671;
    public static int edtHomePhone = 2131362672;
    public static int edtJob = 2131362673;
    public static int edtNationalCode = 2131362674;
    public static int edtPostalCode = 2131362675;
    public static int edtShahabCode = 2131362676;
    public static int electronicCertificate = 2131362678;
    public static int emptyCartableLayout = 2131362681;
    public static int empty_message = 2131362686;
    public static int et_cheque_expire_date = 2131362715;
    public static int et_description = 2131362716;
    public static int et_nid = 2131362717;
    public static int et_receiver_name = 2131362718;
    public static int et_sayyad = 2131362721;
    public static int et_shahab = 2131362723;
    public static int et_sheba = 2131362724;
    public static int filterBtn = 2131362743;
    public static int frameLayout = 2131362774;
    public static int frameLayout2 = 2131362775;
    public static int guaranteeName = 2131362800;
    public static int guaranteeNameInfo = 2131362801;
    public static int handle = 2131362807;
    public static int holders = 2131362827;
    public static int holdersInfo = 2131362828;
    public static int image = 2131362849;
    public static int imageView = 2131362850;
    public static int imgDelete = 2131362857;
    public static int imgEdit = 2131362859;
    public static int img_alert = 2131362866;
    public static int indicator = 2131362881;
    public static int info = 2131362882;
    public static int info_card = 2131362884;
    public static int info_card_message = 2131362885;
    public static int information = 2131362889;
    public static int initChargeAccountTitleTv = 2131362890;
    public static int initChargeAmountTv = 2131362891;
    public static int inquiryAndRevokeBtn = 2131362895;
    public static int iv_resend = 2131362907;
    public static int lastUpdate = 2131362924;
    public static int lastUpdateTitle = 2131362925;
    public static int layoutAddress = 2131362928;
    public static int layoutBirthDate = 2131362930;
    public static int layoutEmail = 2131362933;
    public static int layoutEnFamily = 2131362934;
    public static int layoutEnName = 2131362935;
    public static int layoutFaFamily = 2131362936;
    public static int layoutFaName = 2131362937;
    public static int layoutFatherName = 2131362938;
    public static int layoutHomePhone = 2131362939;
    public static int layoutJob = 2131362940;
    public static int layoutNationalCode = 2131362942;
    public static int layoutPostalCode = 2131362945;
    public static int layoutShahabCode = 2131362948;
    public static int layout_customer_info_container = 2131362952;
    public static int layout_nid = 2131362954;
    public static int layout_receiver_name = 2131362955;
    public static int layout_sayyad = 2131362957;
    public static int layout_shahab = 2131362958;
    public static int layout_sheba = 2131362959;
    public static int listKeyValues = 2131362978;
    public static int listResult = 2131362980;
    public static int lnr_payBill_actions = 2131362987;
    public static int moreInfoBtn = 2131363061;
    public static int name = 2131363154;
    public static int nameKey = 2131363155;
    public static int nameTitle = 2131363156;
    public static int nameValue = 2131363157;
    public static int nationalCode = 2131363161;
    public static int next = 2131363184;
    public static int nid = 2131363185;
    public static int nidKey = 2131363186;
    public static int nidValue = 2131363187;
    public static int numberOfSheets = 2131363203;
    public static int numberOfSheetsTitle = 2131363204;
    public static int operationName = 2131363234;
    public static int operationsLayout = 2131363235;
    public static int parentKeyValueLayout = 2131363254;
    public static int partiallyBounceDsc = 2131363260;
    public static int partiallyBounceRadioButton = 2131363261;
    public static int partiallyBounceTitle = 2131363262;
    public static int payment_request_details = 2131363316;
    public static int pin_view = 2131363353;
    public static int profileActivation = 2131363367;
    public static int profileName = 2131363368;
    public static int profileNationalCode = 2131363369;
    public static int profileTitleMessage = 2131363370;
    public static int profileUpdate = 2131363371;
    public static int profileUpdateMessageFirst = 2131363372;
    public static int profileUpdateMessageSecond = 2131363373;
    public static int progress_bar_nid = 2131363376;
    public static int radioGroupContainer = 2131363384;
    /**
     * The three radio_customer_ fields run from 2131363390 to 2131363392, and
     * radio_group_customer_type is 2131363396, with radio_dummy at 2131363393 in between; group
     * and member values share no numeric link.
     */
    public static int radio_cheque_type_normal = 2131363388;
    public static int radio_customer_company = 2131363390;
    public static int radio_customer_foreign_individual = 2131363391;
    public static int radio_customer_iranian_individual = 2131363392;
    public static int radio_dummy = 2131363393;
    public static int radio_group_cheque_type = 2131363395;
    public static int radio_group_customer_type = 2131363396;
    public static int reason = 2131363405;
    public static int reasonBottomSheet = 2131363406;
    public static int reasonDsc = 2131363408;
    public static int reasonDscTI = 2131363409;
    public static int recycler_view = 2131363418;
    public static int reject = 2131363427;
    public static int removeFilter = 2131363433;
    public static int requestDate = 2131363438;
    public static int requestDateTitle = 2131363439;
    public static int request_new_chequebook_btn = 2131363444;
    public static int resend_layout = 2131363453;
    public static int returnReason = 2131363462;
    public static int returnReasonInfo = 2131363463;
    public static int returnReasonLayout = 2131363464;
    public static int revoke = 2131363467;
    public static int revokeBtn = 2131363468;
    public static int revokeCertFragment = 2131363469;
    public static int rv_payBill_items = 2131363493;
    public static int sayadIdTitle = 2131363499;
    public static int sayadNumber = 2131363500;
    public static int sayadNumberDsc = 2131363501;
    /**
     * Names here use both the spelling sayad (sayadIdTitle, sayadNumber) and sayyad (sayyadId,
     * sayyadInfo, et_sayyad, layout_sayyad), and both chakad and chekad appear in the fragment and
     * action names, so a text search for one spelling misses fields with the other.
     */
    public static int sayyadId = 2131363502;
    public static int sayyadInfo = 2131363504;
    public static int scrollView = 2131363514;
    public static int searchView = 2131363519;
    public static int section_two = 2131363538;
    public static int selectAccountDsc = 2131363544;
    public static int selectAccountType = 2131363545;
    public static int selectAccountWageFragment = 2131363546;
    public static int separator1 = 2131363558;
    public static int separator2 = 2131363559;
    public static int seriAndSerial = 2131363560;
    public static int seriInfo = 2131363561;
    public static int serialNumber = 2131363562;
    public static int serialNumberDsc = 2131363563;
    public static int serialNumberTitle = 2131363564;
    public static int service = 2131363565;
    public static int servicesMenuFragment = 2131363567;
    public static int sheetCount = 2131363577;
    public static int sheetCountTitle = 2131363578;
    public static int sheetNumberTitle = 2131363579;
    public static int state = 2131363641;
    public static int status = 2131363648;
    public static int statusKey = 2131363649;
    public static int statusTitle = 2131363650;
    public static int statusValue = 2131363651;
    public static int swipeLayout = 2131363669;
    public static int textView = 2131363707;
    public static int timer_resend_section = 2131363733;
    public static int title = 2131363734;
    public static int title_tv = 2131363738;
    public static int toggle = 2131363744;
    public static int trackId = 2131363762;
    public static int trackIdTitle = 2131363763;
    public static int tracking_btn = 2131363764;
    public static int transferChequeFragment = 2131363778;
    public static int tvAddress = 2131363803;
    public static int tvAddressTitle = 2131363804;
    public static int tvCertDesc = 2131363809;
    public static int tvEnName = 2131363819;
    public static int tvEnNameTitle = 2131363820;
    public static int tvFaName = 2131363822;
    public static int tvFaNameTitle = 2131363823;
    /**
     * tvKey (2131363825) and tv_key (2131363849) are different fields, as are tvValue (2131363837)
     * and tv_value (2131363861); both pairs differ by 24, so the underscore in a name changes the
     * number used.
     */
    public static int tvKey = 2131363825;
    public static int tvValidateDate = 2131363836;
    public static int tvValue = 2131363837;
    public static int tv_alert = 2131363841;
    public static int tv_key = 2131363849;
    public static int tv_value = 2131363861;
    public static int type = 2131363898;
    public static int understand = 2131363901;
    public static int userName = 2131363914;
    public static int view = 2131363929;
    public static int view_cheque_confirm = 2131363933;
    public static int view_cheque_register = 2131363934;
    public static int view_cheque_return = 2131363935;
    public static int view_cheque_return_tv = 2131363936;
    public static int view_cheque_transfer = 2131363937;
    public static int view_redundant = 2131363940;
    /**
     * viewpager holds the largest value, 2131363947, which is 16119700 below Integer.MAX_VALUE
     * (2147483647), and accountBalanceLnr holds the smallest, 2131361856; all 364 values therefore
     * fit in a positive int within a span of 2091, so signed comparison and sorting keep their
     * declared order.
     */
    public static int viewpager = 2131363947;
}

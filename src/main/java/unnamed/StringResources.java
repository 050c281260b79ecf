/*
 * Exposes Android string resource ids as public static int fields, each copied from the R.string
 * entry of the same name when the class is first initialized. Code reads a field and passes it to
 * a call such as Context.getString to get the text. The class is abstract and has no other state
 * or methods.
 */
package unnamed;

/**
 * Being abstract, the class can't be instantiated, so every field is read as StringResources.name,
 * and no constructor logic ever runs.
 */
public abstract class StringResources {
    /**
     * The fields aren't final, so they aren't compile-time constants. They can't serve as switch
     * case labels or annotation values, and any code may reassign one, which changes the id that
     * every later reader sees.
     */
    public static int accept = R.string.accept ;
    /**
     * The pichak_cheque_* ids sit together here, but each resolves through its own R.string entry,
     * so changing the text means editing the string resource, not this line.
     */
    public static int pichak_cheque_return = R.string.pichak_cheque_return;
    public static int pichak_cheque_reject = R.string.pichak_cheque_reject;
    public static int pichak_cheque_register = R.string.pichak_cheque_register;
    public static int pichak_cheque_confirm = R.string.pichak_cheque_confirm;
    public static int pichak_cheque_inquiry = R.string.pichak_cheque_inquiry;
    public static int sayyad_inquiry = R.string.sayyad_inquiry;
    public static int pichak_cheque_transfer = R.string.pichak_cheque_transfer;
    /**
     * Each id is an int that the Android build generates from the app's string resources. Removing
     * or renaming the resource makes this line stop compiling.
     */
    public static int deny = R.string.deny;
    public static int cheque_confirm = R.string.cheque_confirm;
    public static int cheque_submit = R.string.cheque_submit;

    /**
     * Blank lines only group the fields. Static initializers run in textual order, but no field
     * here reads another, so reordering the lines changes no value.
     */
    public static int reject = R.string.reject;
    public static int reject_confirm = R.string.reject_confirm;
    public static int are_you_sure_to_process = R.string.are_you_sure_to_process;
    public static int successful = R.string.successful;
    public static int optional_invitation_brance_code_entering = R.string.optional_invitation_brance_code_entering;
    public static int invalid_signature_try_again = R.string.invalid_signature_try_again;
    public static int failure = R.string.failure;
    public static int sign_error = R.string.sign_error;
    public static int payment_request_id = R.string.payment_request_id;
    public static int retry = R.string.retry;
    /**
     * Passing an id here to Resources.getString returns the text for the current configuration.
     * For example, getString(StringResources.search) gives the same result as
     * getString(R.string.search).
     */
    public static int cartable_search_hint = R.string.cartable_search_hint ;
    public static int search = R.string.search ;
    public static int receiver_name = R.string.receiver_name ;
    public static int amount = R.string.amount ;
    public static int description = R.string.description ;
    public static int cheque_receiver_info = R.string.cheque_receiver_info ;
    public static int go_to_setting = R.string.go_to_setting ;

    /**
     * Any id here can also go wherever an Android API accepts a string resource id, such as the
     * setText(int) overload of TextView.
     */
    public static int cancel = R.string.cancel ;
    public static int no_network_available = R.string.no_network_available ;

    /**
     * The field holds only the id, not the text. The text is looked up each time the id is
     * resolved, so the language shown comes from the Resources configuration at that moment, not
     * from this class.
     */
    public static int disable_app_confirm = R.string.disable_app_confirm ;
    public static int passcode_retry_error = R.string.passcode_retry_error ;
    public static int passcode_wrong = R.string.passcode_wrong ;
    public static int passcode_wrong_last_try = R.string.passcode_wrong_last_try ;
    public static int unlock_any = R.string.unlock_any ;
    public static int unlock_both = R.string.unlock_both ;
    public static int unlock_only_fingerprint = R.string.unlock_only_fingerprint ;
    public static int unlock_only_passcode = R.string.unlock_only_passcode ;
    public static int weak_pass_code = R.string.weak_pass_code ;
    public static int signature_invalid_wait_message = R.string.signature_invalid_wait_message ;

    /**
     * Code that reads messages through this class needs both a string resource and a matching
     * field here. The field alone won't compile without the resource.
     */
    public static int no_msg_from_server = R.string.no_msg_from_server ;
    public static int invalid_nid = R.string.invalid_nid ;
    public static int biometric_lockout_permanent = R.string.biometric_lockout_permanent ;
    public static int biometric_lockout = R.string.biometric_lockout ;
    public static int biometric_generic_error = R.string.biometric_generic_error ;
    public static int eight_chars = R.string.eight_chars ;
    public static int capital_and_small_words = R.string.capital_and_small_words ;
    public static int combined_numbers = R.string.combined_numbers ;
    public static int special_words = R.string.special_words ;

    /**
     * All ids are assigned when the class initializes, which happens on the first access to any of
     * its fields, so reading one of them sets them all.
     */
    public static int register = R.string.register ;
    public static int coming_soon = R.string.coming_soon ;
    public static int dont_show = R.string.dont_show ;
    public static int change_password = R.string.change_password ;
    public static int vpn_turn_off = R.string.vpn_turn_off ;
    public static int bad_characters_deleted = R.string.bad_characters_deleted ;
    public static int nid = R.string.nid ;
    public static int amount_balance = R.string.amount_balance ;
    /**
     * The bullet numbering exists only in the field and resource names (_1, _2). This class
     * doesn't order or iterate over them.
     */
    public static int card_to_card_mention_dialog_title = R.string.card_to_card_mention_dialog_title ;
    public static int card_to_card_mention_bullet_1 = R.string.card_to_card_mention_bullet_1 ;
    public static int card_to_card_mention_bullet_2 = R.string.card_to_card_mention_bullet_2 ;
    public static int card_serial_empty_error = R.string.card_serial_empty_error;
    public static int invalid_card_serial_error = R.string.invalid_card_serial_error ;
    public static int birth_date = R.string.birth_date;
    public static int edit = R.string.edit;
    public static int resend_code = R.string.resend_code;
    public static int phone_number_hint = R.string.phone_number_hint;
    public static int enter_otp_code = R.string.enter_otp_code;

    /**
     * Resolving an id that isn't in the running app's resources throws
     * Resources.NotFoundException. The compile-time link to R.string keeps each field and its
     * resource in step.
     */
    public static int enter_passcode = R.string.enter_passcode;
    public static int fingerprint_description = R.string.fingerprint_description;
    public static int empty = R.string.empty;
    public static int rooted_devices_message = R.string.rooted_devices_message;
    public static int lock_time_remaining = R.string.lock_time_remaining;
    public static int lock_msg_mandatory_to_enter_code = R.string.lock_msg_mandatory_to_enter_code;
    public static int wait_title = R.string.wait_title;
    public static int version_holder = R.string.version_holder;

    /**
     * If a resource holds format specifiers, callers pass the arguments through getString(id,
     * args...). This class stores only the id either way.
     */
    public static int passcode_wrong_wait_holder = R.string.passcode_wrong_wait_holder;
    public static int last_update_holder = R.string.last_update_holder;
    public static int local_password_expire_message = R.string.local_password_expire_message;
    public static int enter_your_current_passcode = R.string.enter_your_current_passcode;
    public static int enter_new_passcode = R.string.enter_new_passcode;
    public static int reenter_new_passcode = R.string.reenter_new_passcode;
    public static int unset_phone = R.string.unset_phone;
    public static int loan_description_holder = R.string.loan_description_holder;
    public static int more_details = R.string.more_details ;
    public static int resend_code_holder = R.string.resend_code_holder;
    public static int row_count = R.string.row_count;
    public static int toman_placeholder = R.string.toman_placeholder;

    /**
     * Names such as shahab_code and chakad_cheque_receiver_name are kept exactly as the resource
     * names, the same way every other field mirrors its R.string entry.
     */
    public static int shahab_code = R.string.shahab_code ;
    public static int ongoing = R.string.ongoing ;
    public static int cheque_inquiry = R.string.cheque_inquiry ;
    public static int cheque_transfer_inquiry = R.string.cheque_transfer_inquiry ;
    public static int cheque_receiver_inquiry = R.string.cheque_receiver_inquiry ;
    public static int cheque_issuer_inquiry = R.string.cheque_issuer_inquiry ;
    public static int chakad_cheque_receiver_name = R.string.chakad_cheque_receiver_name ;
    public static int no_data_to_show = R.string.no_data_to_show ;
    public static int inactivate_message = R.string.inactivate_message;
    public static int create_passcode_message = R.string.create_passcode_message;
    public static int not_found = R.string.not_found;
    public static int fingerprint_success = R.string.fingerprint_success;
    public static int fingerprint_hint =R.string.fingerprint_hint;
    public static int new_fingerprint_enrolled_description = R.string.new_fingerprint_enrolled_description;
    public static int inactivate_message_phone = R.string.inactivate_message_phone;
    public static int emulator_devices_message = R.string.emulator_devices_message;
    public static int no_fingerprint_devices_message = R.string.no_fingerprint_devices_message;
    public static int sign_in = R.string.sign_in;
    public static int use_fingerprint_to_authenticate_key = R.string.use_fingerprint_to_authenticate_key;
    public static int use_fingerprint_in_future = R.string.use_fingerprint_in_future;

    /**
     * The type_* ids form a set only by name. This class holds no mapping from any value to one of
     * them.
     */
    public static int all = R.string.all;
    public static int unknown = R.string.unknown;
    public static int type_bank_internal_marketing_plan = R.string.type_bank_internal_marketing_plan;
    public static int type_ayande_saz = R.string.type_ayande_saz;
    public static int type_current = R.string.type_current;
    public static int type_saving = R.string.type_saving;
    public static int type_current_without_cheque = R.string.type_current_without_cheque;
    public static int type_loan = R.string.type_loan;
    public static int type_short_term = R.string.type_short_term;
    public static int type_long_term = R.string.type_long_term;
    public static int type_current_individual = R.string.type_current_individual;
    public static int type_current_legal = R.string.type_current_legal;

    /**
     * Likewise, the transfer_type_* ids, transfer_type_unknown included, have no lookup table
     * here. Choosing one is left to the caller.
     */
    public static int transfer_desc = R.string.transfer_desc;
    public static int transfer_type_internal = R.string.transfer_type_internal;
    public static int transfer_type_paya = R.string.transfer_type_paya;
    public static int transfer_type_satna = R.string.transfer_type_satna;
    public static int transfer_type_cheque = R.string.transfer_type_cheque;
    public static int transfer_type_pol = R.string.transfer_type_pol;
    public static int transfer_type_bill = R.string.transfer_type_bill;
    public static int transfer_type_unknown = R.string.transfer_type_unknown;

    public static int select_date = R.string.select_date;

    /**
     * Because every field is public and static, code can swap an id at runtime, and that swap is
     * shared across the whole process from then on.
     */
    public static int stamper = R.string.stamper;
    public static int password = R.string.password;
    public static int force_change_pass_hint = R.string.force_change_pass_hint;
    public static int confirm = R.string.confirm;
        /**
         * Despite the extra indentation, this is an ordinary field, initialized like the rest.
         */
        public static int cheque_supplementary_info = R.string.cheque_supplementary_info;

    public static int sayyad_number = R.string.sayyad_number;
    /**
     * The three font_path ids point at string resources, so what they yield through getString is
     * text, not a font resource.
     */
    public static int font_path = R.string.font_path;
    public static int font_path_bold = R.string.font_path_bold;
    public static int font_path_medium = R.string.font_path_medium;
    public static int wrong_input_template = R.string.wrong_input_template;
    /**
     * Questions and answers pair up by their shared suffix number, 1 through 6. Nothing here makes
     * sure that each question has its answer.
     */
    public static int public_key_description_question_1 = R.string.public_key_description_question_1;
    public static int public_key_description_answer_1 = R.string.public_key_description_answer_1;
    public static int public_key_description_question_2 = R.string.public_key_description_question_2;
    public static int public_key_description_answer_2 = R.string.public_key_description_answer_2;
    public static int public_key_description_question_3 = R.string.public_key_description_question_3;
    public static int public_key_description_answer_3 = R.string.public_key_description_answer_3;
    public static int public_key_description_question_4 = R.string.public_key_description_question_4;
    public static int public_key_description_answer_4 = R.string.public_key_description_answer_4;
    public static int public_key_description_question_5 = R.string.public_key_description_question_5;
    public static int public_key_description_answer_5 = R.string.public_key_description_answer_5;
    public static int public_key_description_question_6 = R.string.public_key_description_question_6;
    public static int public_key_description_answer_6 = R.string.public_key_description_answer_6;
    /**
     * The password strength texts go unacceptable, weak, medium, strong by name only. No ordering
     * or threshold is stored here.
     */
    public static int password_requirements = R.string.password_requirements;
    public static int your_pass_is_unacceptable = R.string.your_pass_is_unacceptable;
    public static int your_pass_is_weak = R.string.your_pass_is_weak;
    public static int your_pass_is_medium = R.string.your_pass_is_medium;
    public static int your_pass_is_strong = R.string.your_pass_is_strong;
    public static int destination_sheba_optional = R.string.destination_sheba_optional;
    public static int enter_with_biometric = R.string.enter_with_biometric;
    public static int use_password = R.string.use_password;
    public static int confirm_security = R.string.confirm_security ;
    public static int unset_signature = R.string.unset_signature ;
    public static int dear_customer = R.string.dear_customer ;
    /**
     * The four explanation_message_for_* ids share a prefix, but each needs its own resource entry
     * for the build to generate it.
     */
    public static int explanation_message_for_download_permission = R.string.explanation_message_for_download_permission ;
    public static int explanation_message_for_camera_and_read_permission = R.string.explanation_message_for_camera_and_read_permission ;
    public static int explanation_message_for_camera_permission = R.string.explanation_message_for_camera_permission ;
    public static int explanation_message_for_read_permission = R.string.explanation_message_for_read_permission ;
    public static int passcode_not_same = R.string.passcode_not_same ;
    public static int no_input_template = R.string.no_input_template;
    public static int no_selection_template = R.string.no_selection_template;

    /**
     * dialog_yes and dialog_no are separate from ok, cancel and confirm elsewhere in the class.
     * Each has its own resource, so their texts can differ.
     */
    public static int dialog_yes = R.string.dialog_yes;
    public static int dialog_no = R.string.dialog_no;
    public static int exit = R.string.exit;
    public static int alert = R.string.alert;

    public static int what_is_strong_password = R.string.what_is_strong_password;
    public static int what_is_public_key = R.string.what_is_public_key;

    /**
     * All fields are plain ints, so the compiler doesn't catch a mix-up between two ids. Only the
     * text shown on screen reveals that the wrong resource was used.
     */
    public static int national_number = R.string.national_number ;
    public static int gender = R.string.gender ;
    public static int certificate_state = R.string.certificate_state ;
    public static int certificate_city = R.string.certificate_city ;

    /**
     * Short names such as ap are used as they stand, because on every line the field name equals
     * the resource name.
     */
    public static int ap = R.string.ap ;
    public static int birthdate_empty_error = R.string.birthdate_empty_error ;
    public static int invalid_birthdate_error = R.string.invalid_birthdate_error ;

    public static int signers = R.string.signers ;

    public static int cheque_inquiry_with_account_placeholder = R.string.cheque_inquiry_with_account_placeholder ;
    public static int cheque_inquiry_validation = R.string.cheque_inquiry_validation ;
    public static int cheque_transfer_inquiry_validation = R.string.cheque_transfer_inquiry_validation ;
    public static int wait_message = R.string.wait_message ;

    public static int description_fingerprint_icon =R.string.description_fingerprint_icon ;

    /**
     * Whitespace after a dot, as in R.string. enter_old_passcode, is legal in a Java qualified
     * name, so these lines read the same R.string fields as the others.
     */
    public static int enter_old_passcode = R.string. enter_old_passcode;
    public static int reenter_passcode = R.string. reenter_passcode;
    public static int passcode_back_double_tap_confirm_message = R.string. passcode_back_double_tap_confirm_message;
    public static int total_amount = R.string. total_amount;

    /**
     * Spaces after both dots, as in R. string. name, are also legal and still resolve to
     * R.string.search_bar_branch_code_title.
     */
    public static int search_bar_branch_code_title = R. string. search_bar_branch_code_title;

    public static int individual_foreign_code = R.string.individual_foreign_code;

    public static int company_iranian_code = R.string.company_iranian_code;

    /**
     * This block is in alphabetical order by name, unlike the groups above. The order has no
     * effect on any value.
     */
    public static int app_disabled_too_many_wrong_pass = R.string.app_disabled_too_many_wrong_pass;
    public static int approver = R.string.approver;
    public static int back = R.string.back;
    public static int card_activate_success_message = R.string.card_activate_success_message;
    public static int cheque_type_in_case = R.string.cheque_type_in_case;
    public static int cheque_type_interbank = R.string.cheque_type_interbank;
    public static int cheque_type_normal = R.string.cheque_type_normal;
    public static int cheque_type_with_password = R.string.cheque_type_with_password;
    public static int close = R.string.close;
    public static int confirm_and_continue = R.string.confirm_and_continue;
    public static int confirm_security_and_retry = R.string.confirm_security_and_retry;
    public static int connection_error = R.string.connection_error;
    public static int customer_type = R.string.customer_type;
    public static int enter_amount_warning = R.string.enter_amount_warning;
    public static int lock_msg_welcome = R.string.lock_msg_welcome;
    public static int ok = R.string.ok;
    public static int others = R.string.others;
    public static int password_description = R.string.password_description;
    public static int processing = R.string.processing;
    public static int register_agreement = R.string.register_agreement;
    /**
     * retrofit_server_err and retrofit_server_not_found are plain string ids. Nothing in this
     * class reads errors or chooses between them.
     */
    public static int retrofit_server_err = R.string.retrofit_server_err;
    public static int retrofit_server_not_found = R.string.retrofit_server_not_found;
    public static int same_password_error = R.string.same_password_error;
    public static int select_birth_date = R.string.select_birth_date;
    public static int too_much_wrong_pass_app_locked = R.string.too_much_wrong_pass_app_locked;
    public static int type_unknown = R.string.type_unknown;
    /**
     * type_unknown here, and unknown and transfer_type_unknown earlier, are three distinct
     * resources, each with its own id.
     */
    public static int understood = R.string.understood;
}

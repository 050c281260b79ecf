/*
 * Holds one bank account as Gson maps it from the server's JSON, plus a local selection flag for
 * the UI. The balance may arrive encrypted, and decryptBalance replaces it in place. The getters
 * put defaults in place of missing values: cif "0", TYPE_UNKNOWN, and a fixed fallback color.
 * Permission strings become a LocalPermission cache of PermissionAction groups, each listing
 * AccountAction ids, and isAuthorizedAction answers by searching those groups. Equality and
 * hashing use the account number alone, while sorting uses the alias and then the account number.
 */
package ir.dradevo.kilid.common.domain.model;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;

import unnamed.CryptoUtils;
import unnamed.FormatUtils;
import ir.dradevo.kilid.R;

@SuppressWarnings("unused")
@Keep
public class Account implements Comparable<Account>, Serializable {

    /**
     * The cif_type code that isShared looks for once cifType has been parsed as an integer.
     */
    private static int SHARED_ACCOUNT_CIF_TYPE = 24;

    @SerializedName("number")
    private String accountNo;
    @SerializedName("name")
    private String alias;
    @SerializedName("type")
    private AccountType type;
    @SerializedName("balance")
    private String balance;
    @SerializedName("color")
    private String color;
    @SerializedName("cif_type")
    private String cifType;
    @SerializedName("actions")
    private List<Action> actions;
    @SerializedName("count")
    private Integer count;
    @SerializedName("cif")
    private String cif;
    @SerializedName("order")
    private Integer order;
    @SerializedName("default")
    private boolean isDefault;
    @SerializedName("permissions")
    private ArrayList<String> permissions;
    @SerializedName("personal")
    private boolean isPersonal;
    @SerializedName("deposit_name")
    private String depositName;
    /**
     * Built from permissions by createPermissions, or on first use by isAuthorizedAction. It is
     * not rebuilt when setPermissions replaces the list, so call createPermissions again after
     * changing permissions.
     */
    private LocalPermission localPermission;
    private boolean accountChecked = false;

    public Account() {
    }

    public void createPermissions() {
        localPermission = new LocalPermission(this);
    }

    /**
     * A null or empty result from CryptoUtils.decrypt leaves the current balance untouched instead
     * of blanking it.
     */
    public void decryptBalance(Cipher cipher) {
        String tmp = CryptoUtils.decrypt(cipher, balance);
        if (tmp != null && !tmp.isEmpty()) {
            balance = tmp;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Account account = (Account) o;
        // Accounts are equal when their account numbers match, whatever their alias, balance or
        // type. hashCode hashes the same field and uses 0 for null, so the two stay consistent.
        return accountNo.equals(account.accountNo);
    }

    @Override
    public int hashCode() {
        return accountNo != null ? accountNo.hashCode() : 0;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getBalance() {
        try {
            // An empty balance is reported as null, so callers such as getDisplayBalance need only
            // one null check.
            return !TextUtils.isEmpty(balance) ? balance : null;
        }catch (Exception e) {
            return null;
        }
    }

    public String getCif() {
        return cif == null ? "0" : cif;
    }

    public String getColor() {
        return this.color;
    }

    public String getDisplayBalance() {
        if (getBalance() != null) {
            // For example, a balance of "1500" becomes BigDecimal 1500 before
            // FormatUtils.formatAmount formats it. A null or empty balance gives an empty string.
            return FormatUtils.formatAmount(new BigDecimal(getBalance()));
        } else return "";
    }

    public Integer getCount() {
        return count;
    }

    public String getDepositName() {
        return depositName;
    }

    /**
     * Accepts hex with or without a leading '#': " 1a2b3c " is trimmed and parsed as "#1a2b3c".
     * The trimmed text is written back to color, so getColor returns it afterwards. Null, or text
     * that Color.parseColor rejects by throwing, falls back to the fixed default.
     */
    public int getParsedColor() {
        try {
            if (color != null) {
                color = color.trim();
                if (color.startsWith("#")) {
                    return Color.parseColor(color);
                }
                return Color.parseColor("#" + color);
            }
            return Color.parseColor("#481a00");
        } catch (Exception e) {
            return Color.parseColor("#481a00");
        }
    }

    public ArrayList<String> getPermissions() {
        return permissions;
    }

    public AccountType getType() {
        // A type missing from the JSON, or matching no SerializedName value, is null here and is
        // reported as TYPE_UNKNOWN.
        return type == null ? AccountType.TYPE_UNKNOWN : type;
    }

    public boolean isAccountChecked() {
        return accountChecked;
    }

    /**
     * Returns true as soon as any requested action appears in any granted group. For example,
     * permissions ["read", "sign"] give READE and SIGN, so asking for SIGN_REQUEST (11) returns
     * true. Asking only for PAY_REQUEST (15) returns false, because only EXECUTE lists it. With no
     * permissions or no arguments the result is false.
     */
    public boolean isAuthorizedAction(@AccountAction int... acceptedActions) {
        if (localPermission == null) {
            createPermissions();
        }

        if (localPermission.permittedActs != null && !localPermission.permittedActs.isEmpty()) {
            for (@AccountAction int acceptedAction : acceptedActions) {
                for (LocalPermission.PermissionAction act : localPermission.permittedActs) {
                    if (act.actions.contains(acceptedAction)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    public boolean isClosable() {
        // A missing actions list means the account is not closable.
        return actions != null && actions.contains(Action.Close);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public boolean isShared() {
        try {
            // A null or non-numeric cifType, such as " 24", makes Integer.valueOf throw. The
            // exception is caught and the account is treated as not shared.
            return Integer.valueOf(cifType).equals(SHARED_ACCOUNT_CIF_TYPE);
        } catch (Exception e) {
            return false;
        }
    }

    public AccountPresentation mapToPresentationModel(AccountPresentation.TypeShow typeShow) {
        // Passes the raw color string, not the parsed int. It goes through getType, so a missing
        // type becomes TYPE_UNKNOWN.
        return new AccountPresentation(accountNo, alias, getType(), getColor(), isClosable(), typeShow);
    }

    public void setAccountChecked(boolean accountChecked) {
        this.accountChecked = accountChecked;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public void setPermissions(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    public void setType(AccountType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return FormatUtils.stringify(this);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int compareTo(Account o) {
        // Orders by alias, and by account number when aliases are equal. For example, two accounts
        // both named "Salary" sort "1001" before "1002".
        if (alias.compareTo(o.alias) == 0) {
            return accountNo.compareTo(o.accountNo);
        }
        return alias.compareTo(o.alias);
    }

    //value and order must be same.
    public enum AccountType {

        /**
         * Each constant pairs its JSON value with a string resource id, a typeId from 0 to 10, and
         * literal display text.
         */
        @SerializedName("saving-short-term")
        TYPE_SHORT_TERM(R.string.type_short_term, 0, "کوتاه مدت"),
        @SerializedName("bank-internal-marketing-plan")
        TYPE_bank_internal_marketing_plan(R.string.type_bank_internal_marketing_plan, 1, "طرح بازاریابی داخلی بانک"),
        @SerializedName("current")
        TYPE_CURRENT(R.string.type_current, 2, "جاری"),
        @SerializedName("current-without-cheque")
        TYPE_CURRENT_WITHOUT_CHEQUE(R.string.type_current_without_cheque, 3, "جاری بدون دسته چک"),
        @SerializedName("current-individual")
        TYPE_CURRENT_INDIVIDUAL(R.string.type_current_individual, 4, "جاری اشخاص"),
        @SerializedName("current-legal")
        TYPE_CURRENT_LEGAL(R.string.type_current_legal, 5, "جاری شرکت ها"),
        @SerializedName("saving-interest-free")
        TYPE_SAVING(R.string.type_saving, 6, "پس انداز"),
        @SerializedName("ayandehsaz-long-term")
        TYPE_AYANDE_SAZ(R.string.type_ayande_saz, 7, "آینده ساز"),
        @SerializedName("saving-long-term")
        TYPE_LONG_TERM(R.string.type_long_term, 8, "بلند مدت"),
        @SerializedName("loan")
        TYPE_LOAN(R.string.type_loan, 9, "تسهیلات"),
        /**
         * Has no SerializedName, so the JSON never yields it directly; getType substitutes it when
         * type is null.
         */
        TYPE_UNKNOWN(R.string.type_unknown, 10, "نامشخص");


        /**
         * Holds an R.string resource id; the literal text is kept in nameInPersian.
         */
        public final int persianName;
        public final int typeId;
        public final String nameInPersian;

        AccountType(int persianName, int typeId, String nameInPersian) {
            this.persianName = persianName;
            this.typeId = typeId;
            this.nameInPersian = nameInPersian;
        }
    }

    public enum Action {
        @SerializedName("close")
        Close
    }


    public static class LocalPermission implements Serializable {

        /**
         * Starts empty, so an account without permissions gets a non-null empty list, and
         * isAuthorizedAction returns false for it.
         */
        private List<PermissionAction> permittedActs = new ArrayList<>();

        /**
         * Matching is exact and case-sensitive, and unknown strings are skipped. A repeated string
         * adds its group twice, which does not change lookup results. Only Account reaches this
         * private constructor, through createPermissions.
         */
        private LocalPermission(Account account) {
            if (account.getPermissions() != null && !account.getPermissions().isEmpty()) {
                for (String permission : account.getPermissions()) {
                    switch (permission) {
                        case "read":
                            permittedActs.add(PermissionAction.READE);
                            break;
                        case "create":
                            permittedActs.add(PermissionAction.CREATE);
                            break;
                        case "sign":
                            permittedActs.add(PermissionAction.SIGN);
                            break;
                        case "execute":
                            permittedActs.add(PermissionAction.EXECUTE);
                            break;
                        case "view":
                            permittedActs.add(PermissionAction.VIEW_STATEMENT);
                            break;
                        case "admin":
                            permittedActs.add(PermissionAction.ADMIN);
                            break;
                        case "cancel":
                            permittedActs.add(PermissionAction.CANCEL);
                            break;
                        case "cheque":
                            permittedActs.add(PermissionAction.VIEW_CHEQUE);
                            break;
                        case "stamp":
                            permittedActs.add(PermissionAction.STAMP);
                            break;
                    }
                }
            }
        }

        /**
         * Lists the AccountAction ids that one server permission grants. For instance, "create"
         * maps to CREATE, which allows creating, editing and deleting requests and their items.
         */
        public enum PermissionAction implements Serializable {
            VIEW_STATEMENT(Collections.singletonList(AccountAction.VIEW_STATEMENT)),
            READE(Arrays.asList(AccountAction.VIEW_ALL_REQUEST, AccountAction.VIEW_ACCOUNT,
                    AccountAction.VIEW_PENDING_REQUEST, AccountAction.VIEW_CREATED_REQUEST,
                    AccountAction.VIEW_SIGNED_REQUEST, AccountAction.VIEW_DONE_REQUEST,
                    AccountAction.VIEW_CANCELED_REQUEST, AccountAction.VIEW_IN_PROGRESS_REQUEST)),
            CREATE(Arrays.asList(AccountAction.CREATE_REQUEST,
                    AccountAction.CREATE_REQUEST_ITEM, AccountAction.VIEW_REQUEST_ITEM,
                    AccountAction.CHANGE_CEREMONIES, AccountAction.EDIT_REQUEST,
                    AccountAction.DELETE_REQUEST)),
            SIGN(Arrays.asList(AccountAction.SIGN_REQUEST, AccountAction.UN_SIGN_REQUEST)),
            EXECUTE(Collections.singletonList(AccountAction.PAY_REQUEST)),
            ADMIN(Collections.singletonList(AccountAction.IS_ADMIN)),
            CANCEL(Collections.singletonList(AccountAction.CANCEL_REQUEST)),
            VIEW_CHEQUE(Collections.singletonList(AccountAction.VIEW_CHEQUE)),
            STAMP(Arrays.asList(AccountAction.STAMP_REQUEST, AccountAction.UN_STAMP_REQUEST));

            /**
             * Boxed ids: isAuthorizedAction's int argument is autoboxed to Integer, so contains
             * compares by value.
             */
            private List<Integer> actions;

            PermissionAction(List<Integer> actions) {
                this.actions = actions;
            }
        }
    }
}

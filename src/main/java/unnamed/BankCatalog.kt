/*
 * Maps bank codes to display data. The fixed list of Bank entries is searched by digits with
 * leading zeros ignored, and an IBAN is first reduced to its digits to pick out the code. The
 * several lookup names and the toBankLogo extension all go through findByCode and logoFor, which
 * fall back to the generic logo for anything unknown.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A bank of the catalog: its central-bank code, name and logo. */
data class Bank(
    val code: String,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int
) {
    /**
     * nameResId and icon return the constructor properties, for callers that use those names.
     */
    @get:StringRes
    val nameResId: Int
        get() = nameRes

    @get:DrawableRes
    val icon: Int
        get() = iconRes
}

/**
 * The Iranian banks by their three-digit central-bank code, the code an IBAN carries after its
 * check digits (IRkk 0BBB ...) and the bank code the server sends with a deposit or card owner.
 * Banks without a logo of their own show the generic bank logo.
 */
object BankCatalog {

    /**
     * Codes are written with three digits, but lookups compare them with leading zeros trimmed, so
     * the padding here does not affect matching.
     */
    private val banks = listOf(
        Bank("010", R.string.bank_name_markazi, R.drawable.ic_bank_logo),
        Bank("011", R.string.bank_name_sanat_madan, R.drawable.ic_bank_logo),
        Bank("012", R.string.bank_name_mellat, R.drawable.ic_bank_logo),
        Bank("013", R.string.bank_name_refah, R.drawable.ic_bank_logo),
        Bank("014", R.string.bank_name_maskan, R.drawable.ic_bank_logo),
        Bank("015", R.string.bank_name_sepah, R.drawable.ic_bank_logo),
        Bank("016", R.string.bank_name_keshavarzi, R.drawable.ic_bank_logo),
        Bank("017", R.string.bank_name_melli, R.drawable.ic_bank_logo),
        Bank("018", R.string.bank_name_tejarat, R.drawable.ic_bank_logo),
        Bank("019", R.string.bank_name_saderat, R.drawable.ic_bank_logo),
        Bank("020", R.string.bank_name_tosee_saderat, R.drawable.ic_bank_logo),
        Bank("021", R.string.bank_name_post, R.drawable.ic_bank_logo),
        Bank("022", R.string.bank_name_tosee_taavon, R.drawable.ic_bank_logo),
        Bank("051", R.string.bank_name_tosee, R.drawable.ic_bank_logo),
        Bank("053", R.string.bank_name_karafarin, R.drawable.ic_bank_logo),
        Bank("054", R.string.bank_name_parsian, R.drawable.ic_bank_logo),
        Bank("055", R.string.bank_name_eghtesad_novin, R.drawable.ic_bank_logo),
        Bank("056", R.string.bank_name_saman, R.drawable.ic_bank_logo),
        Bank("057", R.string.bank_name_pasargad, R.drawable.ic_bank_logo),
        Bank("058", R.string.bank_name_sarmayeh, R.drawable.ic_bank_logo),
        Bank("059", R.string.bank_name_sina, R.drawable.ic_bank_logo),
        Bank("060", R.string.bank_name_mehr_iran, R.drawable.ic_bank_logo),
        Bank("061", R.string.bank_name_shahr, R.drawable.ic_bank_logo),
        Bank("062", R.string.bank_name_ayandeh, R.drawable.ayandeh),
        Bank("063", R.string.bank_name_ansar, R.drawable.ic_bank_logo),
        Bank("064", R.string.bank_name_gardeshgari, R.drawable.ic_bank_logo),
        Bank("065", R.string.bank_name_hekmat, R.drawable.ic_bank_logo),
        Bank("066", R.string.bank_name_dey, R.drawable.ic_bank_logo),
        Bank("069", R.string.bank_name_iran_zamin, R.drawable.ic_bank_logo),
        Bank("070", R.string.bank_name_resalat, R.drawable.ic_bank_logo),
        Bank("073", R.string.bank_name_kowsar, R.drawable.ic_bank_logo),
        Bank("075", R.string.bank_name_melal, R.drawable.ic_bank_logo),
        Bank("078", R.string.bank_name_khavarmianeh, R.drawable.ic_bank_logo),
        Bank("080", R.string.bank_name_noor, R.drawable.ic_bank_logo),
        Bank("095", R.string.bank_name_iran_venezuela, R.drawable.ic_bank_logo),
    )

    /** The bank of [code] ("62", "062" and "0062" are the same bank); null when unknown. */
    @JvmStatic
    fun findByCode(code: String?): Bank? {
        // Non-digits are dropped before the zeros are trimmed. For example, " 0-62" becomes "62"
        // and matches "062"; a null code returns null.
        val digits = code?.filter { it.isDigit() }?.trimStart('0') ?: return null
        // A code made only of zeros, or with no digits, is rejected instead of being compared.
        if (digits.isEmpty()) return null
        return banks.firstOrNull { it.code.trimStart('0') == digits }
    }

    /**
     * The same lookup as findByCode.
     */
    @JvmStatic
    fun findBank(code: String?): Bank? = findByCode(code)

    /** The bank of an IBAN ("IR" optional): the three digits after the check digits. */
    @JvmStatic
    fun findByIban(iban: String?): Bank? {
        // The IR prefix is removed after uppercasing, so a lowercase "ir" goes too; spaces and
        // other separators are then dropped. For example, "IR06 0620 ..." gives the digits
        // "060620...".
        val digits = FormatUtils.toEnglishDigits(iban ?: return null).uppercase().removePrefix("IR").filter { it.isDigit() }
        // Fewer than six digits returns null, even though only the first five are read.
        if (digits.length < 6) return null
        // substring(2, 5) skips the two check digits: "060620..." gives "062".
        return findByCode(digits.substring(2, 5))
    }

    @JvmStatic
    @DrawableRes
    fun logoFor(code: String?): Int = findByCode(code)?.iconRes ?: R.drawable.ic_bank_logo

    /**
     * iconFor, getBankLogo, getIcon and getIconResource all return exactly logoFor's result.
     */
    @JvmStatic
    @DrawableRes
    fun iconFor(code: String?): Int = logoFor(code)

    @JvmStatic
    @DrawableRes
    fun getBankLogo(code: String?): Int = logoFor(code)

    @JvmStatic
    @DrawableRes
    fun getIcon(code: String?): Int = logoFor(code)

    @JvmStatic
    @DrawableRes
    fun getIconResource(code: String?): Int = logoFor(code)
}

/** The logo of the bank with this code (the generic bank logo for an unknown code). */
@DrawableRes
fun String?.toBankLogo(): Int = BankCatalog.logoFor(this)

/** The transfer and favorites screens' name for the bank catalog. */
typealias IconMapper = BankCatalog

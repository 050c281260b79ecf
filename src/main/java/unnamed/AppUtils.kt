/*
 * Holds application-wide helpers: MD5 hashes as colon-separated hex, Rial and plain number
 * formatting, fixed-width date and time slicing, conversion of localized digits, MIME type lookup
 * and hiding the soft keyboard. Most helpers are stateless functions. Shared state is a Flavor
 * resolved lazily from Koin, a hex digit table and a mutable bidiMark string. formatGroupedNumber
 * expects the 47-character output of md5Hex, and formatDateTime builds on splitDateTime.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

/**
 * Utility class for formatting and application-level helper methods
 */
object AppUtils : KoinComponent {

    @JvmField
    val HEX_DIGITS: CharArray = "0123456789abcdef".toCharArray()

    @JvmField
    val koinLazy: Lazy<Flavor> = lazy(KoinPlatformTools.defaultLazyMode()) {
        // The Flavor is fetched from Koin only on the first read of value, under Koin's default
        // lazy thread-safety mode.
        getKoin().get(Flavor::class, null, null)
    }

    @JvmField
    var bidiMark = "\u200e\u200e"

    /**
     * Each byte becomes two lowercase hex digits, and colons go between bytes, so the 16-byte MD5
     * gives 47 characters, for example bytes 0x0a and 0xff give "0a:ff". If MD5 is unavailable the
     * error is logged and hash stays empty, so the result is "".
     */
    @JvmStatic
    fun md5Hex(key: String): String {
        var hash = ByteArray(0)
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(key.toByteArray())
            hash = digest.digest()
        } catch (e: NoSuchAlgorithmException) {
            ErrorLog.log(e)
        }
        val sb = StringBuilder(hash.size * 2)
        for (i in hash.indices) {
            // toString(16) gives a single digit for values below 0x10, so a zero is prepended to
            // keep every byte two characters wide.
            if ((hash[i].toInt() and 0xff) < 0x10) sb.append("0")
            sb.append((hash[i].toLong() and 0xffL).toString(16))
            if (i < hash.size - 1) sb.append(":")
        }
        return sb.toString()
    }

    @JvmStatic
    fun formatRial(amount: BigDecimal?): String {
        return if (amount == null) "" else {
            val symbols = DecimalFormatSymbols.getInstance().apply {
                groupingSeparator = ','
                currencySymbol = " ریال"
            }
            val df = DecimalFormat(" ###,###" + symbols.currencySymbol, symbols)
            df.format(amount)
        }
    }

    @JvmStatic
    fun dumpFields(obj: Any): String {
        val result = StringBuilder()
        val fields = obj.javaClass.declaredFields
        try {
            for (f in fields) {
                f.isAccessible = true
                result.append(f.name)
                result.append("=")
                result.append(f.get(obj))
                result.append("\n")
            }
        } catch (e: Exception) {
            ErrorLog.log(e)
        }
        return result.append("\n").toString()
    }

    @JvmStatic
    fun formatGroupedNumber(number: String?): String {
        // Input must be at least 47 characters (the md5Hex layout), or substring throws. Null or
        // empty gives "".
        return if (number == null || number.isEmpty()) "" else {
            // Each 11-character slice holds four hex pairs, and the 12th character, a colon, is
            // skipped between slices.
            val s1 = number.substring(0, 11)
            // trimIndent drops the blank first and last lines and the shared indent, leaving the
            // slice followed by one line break, so the result is four lines such as "0a   ff   12
            // 34".
            val p1 = ("\n                " + s1.replace(":", "   ") + "\n                \n                ").trimIndent()
            val s2 = number.substring(12, 23)
            val p2 = ("\n                " + s2.replace(":", "   ") + "\n                \n                ").trimIndent()
            val s3 = number.substring(24, 35)
            val p3 = ("\n                " + s3.replace(":", "   ") + "\n                \n                ").trimIndent()
            val s4 = number.substring(36, 47)
            val p4 = s4.replace(":", "   ")

            p1 + p2 + p3 + p4
        }
    }

    /**
     * Character.isDigit accepts any Unicode decimal digit, and getNumericValue maps it to 0 to 9,
     * so "۱۲٫۵" becomes "12.5". Other characters are copied unchanged.
     */
    fun toEnglishDigits(number: String): String {
        val input = number.toCharArray()
        val output = StringBuilder()

        for (char in input) {
            if (Character.isDigit(char)) output.append(Character.getNumericValue(char))
            else if (char == '٫') output.append(".")
            else output.append(char)
        }
        return output.toString()
    }

    /**
     * Expects yyyyMMdd optionally followed by HHmm. For example "140201151230" gives
     * ["1402/01/15", "12:30"] and "14020115" gives ["1402/01/15", ""].
     */
    fun splitDateTime(date: String): Array<String?> {
        val res = arrayOfNulls<String>(2)

        // six-digit dates get the century prefix
        val finalDate = when (date.length) {
            // "020315" becomes "13020315", which gives "1302/03/15".
            6 -> {
                "13$date"
            }

            else -> {
                date
            }
        }

        val yyyy: String = finalDate.substring(0, 4)
        val mm: String = finalDate.substring(4, 6)
        val dd: String = finalDate.substring(6, 8)
        res[0] = yyyy + "/" + mm + "/" + dd

        // Any length from 9 to 11 passes this test but throws in substring, and so does any length
        // below 8 other than 6.
        res[1] = if (finalDate.length > 8) {
            val hh: String = finalDate.substring(8, 10)
            val min: String = finalDate.substring(10, 12)

            "$hh:$min"
        } else ""

        return res
    }

    /**
     * Same slicing as splitDateTime without the six-digit prefix or the time, so the input needs
     * at least 8 characters.
     */
    fun formatDate(date: String): String {
        return "${date.substring(0, 4)}/${date.substring(4, 6)}/${date.substring(6, 8)}"
    }

    /**
     * With no time part the result ends in " - ", for example "1402/01/15 - ".
     */
    fun formatDateTime(dateTime: String?): String {
        return if (dateTime == null) "" else {
            val array: Array<String?> = AppUtils.splitDateTime(dateTime)
            "${array[0]} - ${array[1]}"
        }
    }

    /**
     * Text that BigDecimal cannot parse, such as "abc", is returned as it is instead of throwing.
     */
    fun formatRialSafe(amount: String?): String {
        return if (amount == null) "" else try {
            AppUtils.formatRial(BigDecimal(amount))
        } catch (e: Exception) {
            amount
        }
    }

    /**
     * Same fallback as formatRialSafe, but using plain grouping without the currency parts.
     */
    fun formatNumberSafe(amount: String?): String {
        return if (amount == null) "" else try {
            AppUtils.formatDecimal(BigDecimal(amount))
        } catch (e: Exception) {
            amount
        }
    }

    /**
     * Locale.US fixes ASCII digits, and fractions are rounded with DecimalFormat's default
     * half-even mode, so 1234567.6 gives "1,234,568".
     */
    fun formatDecimal(amount: BigDecimal): String {
        val symbols = DecimalFormatSymbols.getInstance(Locale.US).apply {
            groupingSeparator = ','
        }
        val df = DecimalFormat("###,###", symbols)
        return df.format(amount)
    }

    fun extractHost(address: String): String {
        return address
            .removePrefix("https://")
            .removeSuffix("/")
    }

    /**
     * content: URIs ask the ContentResolver, and other URIs use the extension in the URI string. A
     * missing or unknown extension makes the lookup return null.
     */
    fun getMimeType(uri: Uri, context: Context): String? {
        val type: String?
        if ("content" == uri.scheme) {
            type = context.contentResolver.getType(uri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            val singleton = MimeTypeMap.getSingleton()
            type = singleton.getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        }
        return type
    }

    fun hideKeyboard(view: View?) {
        if (view == null) {
            return
        }
        val inputMethodManager: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard regardless of how it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The pages of the tutorial shown after activation (empty when the flavor has none). */
    @JvmStatic
    fun getTutorialPages(resources: android.content.res.Resources): List<*> =
        FormatUtils.buildTutorialItems(resources)

    /** The header line of the activation screens: the app's name. */
    @JvmStatic
    fun getHeaderText(): String =
        ir.dradevo.kilid.app.BaseApplication.getContext().getString(R.string.app_name)
}

/*
 * Top-level helpers compiled into the Java class ViewExtensionsKt, so Java screens call them as
 * static methods with the receiver as first argument. Visibility and field helpers forward to
 * ViewExtensionsKt2, keyboard, digit and clipboard helpers to FormatUtils; the rest act on views,
 * dialogs and fragment state directly. showDatePickerDialog builds three NumberPicker wheels and
 * uses PersianDate for today's date and the day limit of the chosen month.
 */
@file:JvmName("ViewExtensionsKt")

package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.util.Calendar

/*
 * View, fragment and text helpers shared by the screens. The visibility and field helpers delegate
 * to the older Java statics in ViewExtensionsKt2 so both keep one behaviour.
 */

/** GONE: the view takes no space. */
fun View.hide() = ViewExtensionsKt2.hide(this)

/** VISIBLE. */
fun View.show() = ViewExtensionsKt2.show(this)

/** INVISIBLE: the view keeps its space. */
fun View.makeInvisible() = ViewExtensionsKt2.makeInvisible(this)

/**
 * visible, makeVisible, gone and invisible are second names that reach the same ViewExtensionsKt2
 * calls as show, hide and makeInvisible.
 */
fun View.visible() = show()

fun View.makeVisible() = show()

fun View.gone() = hide()

fun View.invisible() = makeInvisible()

/** A progress view that is done loading is taken out of the layout. */
fun View.hideLoading() = hide()

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/** Half transparent, for a row whose action is not available now. */
fun View.dim() {
    alpha = 0.5f
}

fun View.undim() {
    alpha = 1f
}

fun ViewGroup.hideAllChildren() = ViewExtensionsKt2.hideAllChildren(this)

/** The click runs the given function; the clicked view is not passed on. */
fun View.setOnClickAction(func: () -> Unit) = ViewExtensionsKt2.setOnClickAction(this, func)

/** Card-number mask (four groups of four); the callback gets the text without '+'. */
fun EditText.bindMaskedTextChange(doOnTextChange: (String) -> Unit) =
    ViewExtensionsKt2.bindMaskedTextChange(this, doOnTextChange)

fun TextInputLayout.clearError() = ViewExtensionsKt2.clearError(this)

fun EditText.clearText() = ViewExtensionsKt2.clearText(this)

fun TextInputLayout.setErrorFromResource(@StringRes resId: Int) =
    ViewExtensionsKt2.setErrorFromResource(this, resId)

/**
 * Shows the error on the enclosing TextInputLayout when the field sits in one (as a
 * TextInputEditText does), else on the text view itself.
 */
fun TextView.showError(@StringRes resId: Int) {
    val message = context.getString(resId)
    var parent = parent
    // The local var shadows the parent property and climbs through ViewParent.parent, stopping at
    // the first parent that is not a View; a TextInputEditText sits in a FrameLayout inside its
    // TextInputLayout, so the direct parent alone would not find it.
    while (parent is View) {
        if (parent is TextInputLayout) {
            parent.error = message
            return
        }
        parent = parent.parent
    }
    error = message
}

fun View?.hideKeyboard() = FormatUtils.hideKeyboard(this)

/** Hides the soft keyboard of the fragment's view, or of the focused view of its activity. */
fun Fragment.hideKeyboard() = FormatUtils.hideKeyboard(view ?: activity?.currentFocus)

/** Callbacks that arrive late (timers, SMS, network) touch the fragment only while this holds. */
fun Fragment.isSafe(): Boolean = isAdded && !isRemoving && !isDetached && activity != null && view != null

/**
 * Computed on every read, so it reflects the fragment's state at the moment of the check.
 */
val Fragment.isActive: Boolean
    get() = isSafe()

fun View.toast(@StringRes resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()

/** This text as a long toast (an operation started in the background, e.g. a download). */
fun String.showInfoText() =
    Toast.makeText(ir.dradevo.kilid.app.BaseApplication.getContext(), this, Toast.LENGTH_LONG).show()

/** An Iranian mobile number: 11 digits starting with 09. */
fun String.isValid(): Boolean = Regex("^09\\d{9}$").matches(FormatUtils.toEnglishDigits(this))

fun String.toEnglishDigits(): String = FormatUtils.toEnglishDigits(this)

fun Context.copyToClipboard(text: String?, @StringRes messageId: Int) =
    FormatUtils.copyToClipboard(this, text, messageId)

/** Grouped digits without a currency suffix, e.g. 1234567 -> "1,234,567". */
fun BigDecimal.toAmountString(): String = FormatUtils.formatNumber(this)

/** A server amount as grouped rials; text that is not a number is shown unchanged. */
fun String?.toDollar(): String = FormatUtils.formatAmount(this)

/** The server's title when it gave one, else the local default text. */
fun buildString(title: String?, default: String): String =
    if (title.isNullOrBlank()) default else title

/** A modal spinner that cannot be cancelled; dismiss it with [dismiss]. */
fun Context.showProgress(message: String?): ProgressDialog =
    ProgressDialog(this).apply {
        // Inside apply the receiver is the dialog, so getString resolves to the calling Context; a
        // null message falls back to R.string.wait_title.
        setMessage(message ?: getString(R.string.wait_title))
        setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // Back and outside touches do not close it, so the caller must keep the returned dialog
        // and dismiss it.
        setCancelable(false)
        show()
    }

fun dismiss(dialog: DialogInterface?) {
    dialog?.dismiss()
}

/**
 * A snackbar with [message] on [view]. With an [action] it stays until its button (back) is
 * pressed, which runs the action; without one it is a plain long snackbar.
 */
fun Context.showSnackbar(message: String, view: View, action: (() -> Unit)? = null) {
    // The Context receiver only supplies the button label; the snackbar finds its parent through
    // view, and the action button also closes the snackbar.
    if (action == null) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    } else {
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.back)) { action() }
            .show()
    }
}

/** Title of the screen's toolbar (the view with id title). */
fun View.setTitle(@StringRes resId: Int) {
    findViewById<TextView>(R.id.title)?.setText(resId)
}

/** Click on the toolbar's back button (the view with id back). */
fun View.setBackAction(action: () -> Unit) {
    findViewById<View>(R.id.back)?.setOnClickListener { action() }
}

/**
 * Lays out the visible buttons of a bottom bar evenly: every visible child gets the same weight
 * and the bar itself is hidden when no button is left.
 */
fun ViewGroup.arrange() {
    // Example: three children with one GONE get two weights of 1 and share the free space; with
    // all three GONE the bar itself is hidden.
    var visibleCount = 0
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        // INVISIBLE children are not counted and keep their old weight and space; children whose
        // params are not LinearLayout.LayoutParams are counted but left unchanged.
        if (child.visibility == View.VISIBLE) {
            visibleCount++
            val params = child.layoutParams
            if (params is LinearLayout.LayoutParams) {
                params.weight = 1f
                child.layoutParams = params
            }
        }
    }
    visibility = if (visibleCount == 0) View.GONE else View.VISIBLE
    requestLayout()
}

/**
 * A Persian (solar hijri) date picker: year, month and day wheels starting at today's date. The
 * callback gets the dialog and the picked year, month (1-12) and day.
 */
fun showDatePickerDialog(
    fragment: Fragment,
    @StringRes titleRes: Int,
    onDateSet: (DialogInterface, Int, Int, Int) -> Unit
) {
    val context = fragment.requireContext()
    val today = PersianDate.today()
    val year = NumberPicker(context).apply {
        minValue = 1300
        maxValue = 1500
        value = today[0]
        wrapSelectorWheel = false
    }
    val month = NumberPicker(context).apply {
        minValue = 1
        maxValue = 12
        value = today[1]
    }
    val day = NumberPicker(context).apply {
        minValue = 1
        // The day wheel starts with the current month's length, e.g. 29 in month 12 of a year
        // isLeap rejects.
        maxValue = PersianDate.monthLength(today[0], today[1])
        value = today[2]
    }
    // Recomputes the day limit whenever year or month changes; NumberPicker lowers a day above the
    // new maximum, so day 31 becomes 30 when the month moves from 6 to 7.
    val lengthUpdater = NumberPicker.OnValueChangeListener { _, _, _ ->
        day.maxValue = PersianDate.monthLength(year.value, month.value)
    }
    year.setOnValueChangedListener(lengthUpdater)
    month.setOnValueChangedListener(lengthUpdater)
    val wheels = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutDirection = View.LAYOUT_DIRECTION_RTL
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        addView(year, params)
        // A LayoutParams object belongs to one view, so the month and day wheels get copies of the
        // shared width-0, weight-1 params.
        addView(month, LinearLayout.LayoutParams(params))
        addView(day, LinearLayout.LayoutParams(params))
    }
    AlertDialog.Builder(context)
        .setTitle(titleRes)
        .setView(wheels)
        .setPositiveButton(R.string.confirm) { dialog, _ ->
            onDateSet(dialog, year.value, month.value, day.value)
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/** Solar hijri calendar arithmetic (the 33-year arithmetic rule) for the date picker. */
internal object PersianDate {

    /** Today's date as [year, month, day]. */
    fun today(): IntArray {
        // Uses the device's time zone; Calendar.MONTH counts from 0, hence the +1 before
        // conversion.
        val now = Calendar.getInstance()
        return fromGregorian(
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH) + 1,
            now.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * mod keeps the value non-negative for years below 474, where % would not. Example: 1399 gives
     * 1437 * 682 % 2816 = 66, below 682, so leap; 1400 gives 748, so not leap.
     */
    fun isLeap(year: Int): Boolean = ((year - 474).mod(2820) + 474 + 38) * 682 % 2816 < 682

    /**
     * Month 12 is the only one whose length depends on the year: 30 for 1399 and 29 for 1400,
     * following isLeap.
     */
    fun monthLength(year: Int, month: Int): Int = when {
        month <= 6 -> 31
        month <= 11 -> 30
        isLeap(year) -> 30
        else -> 29
    }

    fun fromGregorian(gy: Int, gm: Int, gd: Int): IntArray {
        val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        // From March on gy2 is the following year, so the leap-year terms below include this
        // year's February 29 only once it has passed.
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
            gd + daysBeforeMonth[gm - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        // A remainder past 365 carries into whole years; e.g. 366 adds (366 - 1) / 365 = 1 year
        // and leaves days 0, the first day of month 1.
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        val jm: Int
        val jd: Int
        // days is now the zero-based day of the year: below 186 the months are 31 long, after that
        // 30. Example: days 200 gives month 7 + 14 / 30 = 7 and day 1 + 14 = 15.
        if (days < 186) {
            jm = 1 + days / 31
            jd = 1 + days % 31
        } else {
            jm = 7 + (days - 186) / 30
            jd = 1 + (days - 186) % 30
        }
        return intArrayOf(jy, jm, jd)
    }
}

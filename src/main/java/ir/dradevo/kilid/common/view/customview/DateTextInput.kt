/*
 * A date field whose text is meant to come from a Persian date picker dialog, opened by tapping
 * the field or its start icon. The last pick is kept in persianDate, which seeds the picker when
 * it next opens, and is written into the field as a zero-padded year/month/day string. func is
 * invoked before each pick is stored and callBack after it. formattedText turns the shown text
 * into separator-free English digits. Child view states are saved inside this view's own state
 * object rather than the shared container, and any text change clears the error.
 */
package ir.dradevo.kilid.common.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import unnamed.DigitConverter.convertToEnglishDigits
import ir.dradevo.kilid.R
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import unnamed.StringResources
import unnamed.clearError
import unnamed.inflateLayoutInto

class DateTextInput : RtlTextInputLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * lazy defers the lookup until first use, which in init comes after inflateLayoutInto has run.
     */
    private val dateEditTextHolder: TextInputEditText by lazy { findViewById(R.id.date_et) }

    val dateEditText: TextInputEditText
        get() = dateEditTextHolder

    private var persianDate: PersianPickerDate? = null
    /**
     * The JvmName renames keep these property setters from clashing on the JVM with the explicit
     * setDateDialogTitleRes, setCallBack and setFragmentManager functions below. readFormattedText
     * does the same for getFormattedText.
     */
    @set:JvmName("writeDateDialogTitleRes")
    var dateDialogTitleRes: Int = StringResources.select_date
    @set:JvmName("writeCallBack")
    var callBack: ((Boolean) -> Unit)? = null
    var func: (() -> Unit)? = null
    /**
     * This is lateinit, so reading it before any assignment throws. Within this class it is only
     * stored.
     */
    @set:JvmName("writeFragmentManager")
    lateinit var fragmentManager: FragmentManager

    init {
        inflateLayoutInto(LayoutInflater.from(context), this)
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        startIconDrawable = resources.getDrawable(R.drawable.ic_date)
        setStartIconOnClickListener { onIconClick(it) }

        // Not focusable and not long-clickable, so a tap opens the picker instead of a keyboard or
        // a text menu.
        with(dateEditText) {
            isFocusable = false
            isFocusableInTouchMode = false
            isLongClickable = false
            setOnClickListener { onDateEditClick(it) }

            // hide error on text change
            addTextChangedListener(object : TextWatcher {
                // Each change clears any error set through setError, including the change written
                // when a date is picked.
                override fun afterTextChanged(s: Editable?) {
                    this@DateTextInput.clearError()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }


    // The same accessors as functions, under the names the screens call.

    fun setDateDialogTitleRes(@StringRes titleRes: Int) {
        dateDialogTitleRes = titleRes
    }

    fun setFragmentManager(manager: FragmentManager) {
        fragmentManager = manager
    }

    fun getFormattedText(): String = formattedText

    private fun onIconClick(view: View) {
        showDatePicker()
    }

    private fun onDateEditClick(view: View) {
        showDatePicker()
    }

    /** Registers the listener told (with true) when a date has been picked. */
    fun setCallBack(listener: ((Boolean) -> Unit)?) {
        callBack = listener
    }

    private fun notifyCallBack(msg: Boolean) {
        callBack?.invoke(msg)
    }

    private fun showDatePicker() {
        // The font is loaded from assets again each time the picker opens.
        val newFont = Typeface.createFromAsset(
            context.assets,
            "fonts/IRANSansMobile(FaNum).ttf"
        )


        // The picker offers years 1250 to 1450. Until a date has been picked, persianDate is null,
        // so setInitDate gets fixed fallback values instead of the previous pick.
        PersianDatePickerDialog(context)
            .setMinYear(1250)
            .setMaxYear(1450)
            .setInitDate(
                persianDate?.day ?: -1,
                persianDate?.month ?: -2,
                persianDate?.year ?: -3
            )
            .setTypeFace(newFont)
            .setTitle(resources.getString(dateDialogTitleRes))
            .setTitleType(3)
            .setShowInBottomSheet(true)
            .setListener(object : PersianPickerListener {
                @SuppressLint("DefaultLocale")
                override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                    // func runs before the new date is stored and written. callBack runs only
                    // after the text is set.
                    func?.invoke()
                    persianDate = persianPickerDate

                    val day = persianDate?.day
                    val month = persianDate?.month
                    val year = persianDate?.year

                    // String.format uses the default locale, so its digits may be localized, and
                    // formattedText maps them back with convertToEnglishDigits. Example: a pick of
                    // year 1402, month 5, day 9 is printed as 1402/05/09.
                    val monthDay = String.format(
                        "%04d/%02d/%02d",
                        day,
                        month,
                        year
                    )
                    dateEditText.setText(monthDay)

                    notifyCallBack(true)
                }


            })
            .show()
    }

    /**
     * Thawing and freezing only this view keeps the children out of the shared container, where
     * they are keyed by their view ids. Their states travel instead in the per-instance array
     * built by onSaveInstanceState.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    @get:JvmName("readFormattedText")
    val formattedText: String
        get() {
            // Example: 1402/05/09 becomes 14020509, and backslashes and hyphens are removed the
            // same way.
            var text = text
            text = text.replace("/", "")
            text = text.replace("\\", "")
            text = text.replace("-", "")

            text = convertToEnglishDigits(text)
            return text
        }

    val text: String
        get() = dateEditText.text.toString()


    /**
     * Expects exactly the CustomSaveInstanceState built by onSaveInstanceState, with its
     * hierarchyState set. Any other state type fails the cast.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        // It's not the same state!
        val customSaveInstanceState = state as CustomSaveInstanceState

        // Call parent class to restore itself
        super.onRestoreInstanceState(customSaveInstanceState.getSuperState())

        // Restore the childrens' states
        for (i in 0..<childCount) {
            getChildAt(i).restoreHierarchyState(customSaveInstanceState.hierarchyState!!)
        }
    }

    /**
     * Children are saved in index order into a fresh SparseArray owned by this state, so two
     * instances whose children share an id keep separate states.
     */
    public override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()

        // Wrap the parcelable so I can send the children's states too
        val customSaveInstanceState = CustomSaveInstanceState(parcelable)

        // Save the childrens' states
        customSaveInstanceState.hierarchyState = SparseArray()
        for (i in 0..<childCount) {
            getChildAt(i).saveHierarchyState(customSaveInstanceState.hierarchyState!!)
        }

        return customSaveInstanceState
    }

    /**
     * Looks up the message from resources and sets it as the layout's error. The next text change
     * clears it again through the watcher above.
     */
    fun setError(errStrResId: Int) {
        error = resources.getString(errStrResId)
        dateEditText.requestFocus()
    }

}

/*
 * The picked date's fields in the order this view passes and prints them (year, month, day:
 * setInitDate(year, month, day) and "%04d/%02d/%02d"), under the names the view gives them.
 */
private val PersianPickerDate.day: Int
    get() = persianYear

private val PersianPickerDate.month: Int
    get() = persianMonth

private val PersianPickerDate.year: Int
    get() = persianDay

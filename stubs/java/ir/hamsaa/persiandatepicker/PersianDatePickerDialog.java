package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import ir.hamsaa.persiandatepicker.date.PersianDateImpl;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

/**
 * Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, "Persian Date Picker
 * Dialog"), which no registry serves. It offers only what the app calls (DateTextInput, the date
 * fields of the cheque and statement screens): a dialog, or a bottom sheet, in which the user picks
 * a day, month and year of the Persian calendar between a first and a last year, starting at a
 * given date or today; confirming hands the date to the listener, cancelling closes it unchanged.
 */
public class PersianDatePickerDialog {

    /** For setInitDate: the current year, month or day. */
    public static final int THIS_YEAR = -1;
    public static final int THIS_MONTH = -2;
    public static final int THIS_DAY = -3;

    /** For setTitleType: what the dialog shows above the pickers. */
    public static final int NO_TITLE = 0;
    /** The picked date with its weekday, e.g. "سه‌شنبه 1 فروردین 1402". */
    public static final int WEEKDAY_DAY_MONTH_YEAR = 1;
    /** The picked date, e.g. "1 فروردین 1402". */
    public static final int DAY_MONTH_YEAR = 2;
    /** The title given with setTitle, and the picked date with its weekday under it. */
    public static final int TITLE_WITH_DATE = 3;

    private final Context context;
    private int minYear = 1300;
    private int maxYear = THIS_YEAR;
    private int initYear = THIS_YEAR;
    private int initMonth = THIS_MONTH;
    private int initDay = THIS_DAY;
    private Typeface typeface;
    private String title;
    private int titleType = WEEKDAY_DAY_MONTH_YEAR;
    private boolean showInBottomSheet;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    /** The first year the user can pick (a Persian year, or THIS_YEAR). */
    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    /** The last year the user can pick (a Persian year, or THIS_YEAR). */
    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    /** The date the pickers start at; THIS_YEAR, THIS_MONTH and THIS_DAY take today's part. */
    public PersianDatePickerDialog setInitDate(int persianYear, int persianMonth, int persianDay) {
        this.initYear = persianYear;
        this.initMonth = persianMonth;
        this.initDay = persianDay;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /** The text TITLE_WITH_DATE shows. */
    public PersianDatePickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PersianDatePickerDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the pickers at the initial date, clamped to the years and to the month's days. */
    public void show() {
        int[] today = PersianCalendarUtils.today();
        int firstYear = minYear == THIS_YEAR ? today[0] : minYear;
        int lastYear = Math.max(firstYear, maxYear == THIS_YEAR ? today[0] : maxYear);
        int year = clamp(initYear == THIS_YEAR ? today[0] : initYear, firstYear, lastYear);
        int month = clamp(initMonth == THIS_MONTH ? today[1] : initMonth, 1, 12);
        int day = clamp(initDay == THIS_DAY ? today[2] : initDay, 1, PersianCalendarUtils.monthLength(year, month));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int padding = dp(16);
        content.setPadding(padding, padding, padding, padding);

        TextView titleText = null;
        if (titleType == TITLE_WITH_DATE && title != null) {
            content.addView(text(title, 18));
        }
        if (titleType != NO_TITLE) {
            titleText = text("", 16);
            content.addView(titleText);
        }

        // read right to left: day, month, year
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        final NumberPicker dayPicker = picker(1, PersianCalendarUtils.monthLength(year, month), day);
        final NumberPicker monthPicker = picker(1, 12, month);
        String[] monthNames = new String[12];
        for (int m = 1; m <= 12; m++) {
            monthNames[m - 1] = PersianCalendarUtils.monthName(m);
        }
        monthPicker.setDisplayedValues(monthNames);
        final NumberPicker yearPicker = picker(firstYear, lastYear, year);
        pickers.addView(dayPicker);
        pickers.addView(monthPicker);
        pickers.addView(yearPicker);
        content.addView(pickers);

        final TextView dateText = titleText;
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            dayPicker.setMaxValue(PersianCalendarUtils.monthLength(yearPicker.getValue(), monthPicker.getValue()));
            showDate(dateText, yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        };
        dayPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        yearPicker.setOnValueChangedListener(onChange);
        showDate(dateText, year, month, day);

        final Dialog[] shown = new Dialog[1];
        Runnable confirm = () -> {
            if (listener != null) {
                listener.onDateSelected(new PersianDateImpl(yearPicker.getValue(), monthPicker.getValue(),
                        dayPicker.getValue()));
            }
            shown[0].dismiss();
        };
        if (showInBottomSheet) {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.CENTER);
            Button ok = button(android.R.string.ok);
            ok.setOnClickListener(v -> confirm.run());
            Button cancel = button(android.R.string.cancel);
            cancel.setOnClickListener(v -> shown[0].dismiss());
            buttons.addView(ok);
            buttons.addView(cancel);
            content.addView(buttons);
            BottomSheetDialog sheet = new BottomSheetDialog(context);
            sheet.setContentView(content);
            shown[0] = sheet;
        } else {
            shown[0] = new AlertDialog.Builder(context)
                    .setView(content)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> confirm.run())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create();
        }
        shown[0].show();
    }

    private void showDate(TextView dateText, int year, int month, int day) {
        if (dateText == null) {
            return;
        }
        String date = day + " " + PersianCalendarUtils.monthName(month) + " " + year;
        dateText.setText(titleType == DAY_MONTH_YEAR ? date
                : PersianCalendarUtils.weekdayName(year, month, day) + " " + date);
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        picker.setLayoutParams(params);
        return picker;
    }

    private TextView text(String value, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        return view;
    }

    private Button button(int textRes) {
        Button button = new Button(context);
        button.setText(textRes);
        if (typeface != null) {
            button.setTypeface(typeface);
        }
        return button;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

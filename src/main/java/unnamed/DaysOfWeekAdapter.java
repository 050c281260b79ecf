package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * An adapter that displays the Calendar days of the week based on the locale.
 */
public class DaysOfWeekAdapter extends BaseAdapter {

  /**
   * API 26 and later use narrow day names; older versions fall back to short names.
   */
  public static final int DAY_OF_WEEK_STYLE = Build.VERSION.SDK_INT >= 26 ? Calendar.NARROW_FORMAT : Calendar.SHORT;

  public final Calendar calendar = CalendarUtils.getCalendar();
  /**
   * This is 7 in a Gregorian calendar and sets the item count.
   */
  public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
  public final int firstDayOfWeek;

  public DaysOfWeekAdapter() {
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  public DaysOfWeekAdapter(int firstDayOfWeek) {
    this.firstDayOfWeek = firstDayOfWeek;
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Integer getItem(int position) {
    // Positions past the week return null rather than wrapping around.
    if (position >= daysInWeek) {
      return null;
    }

    return getAdjustedDay(position);
  }

  @Override
  public long getItemId(int pos) {
    return 0;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    final TextView dayOfWeekView;
    if (view == null) {
      final LayoutInflater li = LayoutInflater.from(parent.getContext());
      dayOfWeekView = (TextView) li.inflate(com.google.android.material.R.layout.mtrl_calendar_day_of_week, parent, false);
    } else {
      dayOfWeekView = (TextView) view;
    }

    // The shared calendar is changed on every call, so its day-of-week field reflects the last
    // view bound.
    calendar.set(Calendar.DAY_OF_WEEK, getAdjustedDay(position));

    // The visible text uses the view's configured locale, while the content description uses the
    // default locale.
    Locale locale = dayOfWeekView.getResources().getConfiguration().locale;
    dayOfWeekView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_OF_WEEK_STYLE, locale));
    dayOfWeekView.setContentDescription(
        String.format(parent.getContext().getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header),
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

    return dayOfWeekView;
  }

  /**
   * Maps an adapter position to a {@link Calendar} day-of-week value, so that
   * {@link #firstDayOfWeek} appears at position 0. The result lies between 1 and
   * {@link #daysInWeek}.
   *
   * @param day the adapter position
   * @return the day-of-week value for that position
   */
  public final int getAdjustedDay(int day) {
    final int adjustedDay = day + firstDayOfWeek;
    // Assumes firstDayOfWeek is between 1 and daysInWeek and the position is below daysInWeek.
    // With firstDayOfWeek 2, position 6 gives 8, which wraps to 1.
    return adjustedDay > daysInWeek ? adjustedDay - daysInWeek : adjustedDay;
  }
}

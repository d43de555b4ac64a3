// Stand-in for the SpinnerDatePicker library's DatePicker (com.tsongkha.spinnerdatepicker), which is not served here.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * A date chosen with three spinners (day, month, year), kept between a minimum and a maximum
 * date. Months count from 0 as in {@link Calendar}.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar current = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spinners always sit in day, month, year order in this stub, unlike the library,
        // which orders them by the locale's date format.
        setOrientation(HORIZONTAL);
        daySpinner = new NumberPicker(context);
        monthSpinner = new NumberPicker(context);
        yearSpinner = new NumberPicker(context);
        addView(daySpinner);
        addView(monthSpinner);
        addView(yearSpinner);
        min.clear();
        min.set(1900, Calendar.JANUARY, 1);
        max.clear();
        max.set(2100, Calendar.DECEMBER, 31);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            int year = yearSpinner.getValue();
            int month = monthSpinner.getValue();
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, 1);
            int day = Math.min(daySpinner.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
            updateDate(year, month, day);
        };
        daySpinner.setOnValueChangedListener(onChange);
        monthSpinner.setOnValueChangedListener(onChange);
        yearSpinner.setOnValueChangedListener(onChange);
        updateDate(getYear(), getMonth(), getDayOfMonth());
    }

    void setDaySpinnerShown(boolean shown) {
        daySpinner.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    void setMinDate(int year, int month, int day) {
        min.clear();
        min.set(year, month, day);
        updateDate(getYear(), getMonth(), getDayOfMonth());
    }

    void setMaxDate(int year, int month, int day) {
        max.clear();
        max.set(year, month, day);
        updateDate(getYear(), getMonth(), getDayOfMonth());
    }

    /** Shows the given date, moved into the allowed range if it lies outside. */
    public void updateDate(int year, int month, int dayOfMonth) {
        current.clear();
        current.set(year, month, dayOfMonth);
        if (current.before(min)) {
            current.setTimeInMillis(min.getTimeInMillis());
        } else if (current.after(max)) {
            current.setTimeInMillis(max.getTimeInMillis());
        }
        updateSpinners();
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }

    /** Each spinner offers only the values that keep the date in range. */
    private void updateSpinners() {
        int year = getYear();
        int month = getMonth();
        boolean minYear = year == min.get(Calendar.YEAR);
        boolean maxYear = year == max.get(Calendar.YEAR);
        boolean minMonth = minYear && month == min.get(Calendar.MONTH);
        boolean maxMonth = maxYear && month == max.get(Calendar.MONTH);

        yearSpinner.setMinValue(min.get(Calendar.YEAR));
        yearSpinner.setMaxValue(max.get(Calendar.YEAR));
        yearSpinner.setWrapSelectorWheel(false);
        yearSpinner.setValue(year);

        int firstMonth = minYear ? min.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? max.get(Calendar.MONTH) : 11;
        String[] names = new DateFormatSymbols().getShortMonths();
        String[] shownNames = new String[lastMonth - firstMonth + 1];
        System.arraycopy(names, firstMonth, shownNames, 0, shownNames.length);
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(firstMonth);
        monthSpinner.setMaxValue(lastMonth);
        monthSpinner.setDisplayedValues(shownNames);
        monthSpinner.setWrapSelectorWheel(false);
        monthSpinner.setValue(month);

        daySpinner.setMinValue(minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1);
        daySpinner.setMaxValue(maxMonth ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH));
        daySpinner.setWrapSelectorWheel(false);
        daySpinner.setValue(getDayOfMonth());
    }
}

// Stand-in for the SpinnerDatePicker library's DatePickerDialog (com.tsongkha.spinnerdatepicker), which is not served here.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A dialog around a {@link DatePicker}; OK reports the chosen date to the listener. Made by
 * {@link SpinnerDatePickerDialogBuilder}.
 */
public class DatePickerDialog extends AlertDialog {
    private final DatePicker datePicker;

    /** Told the date chosen when the user presses OK (month counts from 0). */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, Context spinnerContext, OnDateSetListener callback,
                     boolean showTitle, boolean showDaySpinner,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        datePicker = new DatePicker(spinnerContext);
        datePicker.setDaySpinnerShown(showDaySpinner);
        datePicker.setMinDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));
        datePicker.setMaxDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
        datePicker.updateDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        setView(datePicker);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            datePicker.clearFocus();
            if (callback != null) {
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> {
        });
        if (showTitle) {
            setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(defaultDate.getTime()));
        }
    }
}

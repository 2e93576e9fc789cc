package app.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/** A form's date field: ClickHandler 11 opens the picker; the date picked is kept as dd-MM-yyyy. */
public class DatePickerFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    public String selectedDate;

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        selectedDate = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year);
    }
}

/*
 * A date field made of a text box and two alternating icons: the calendar icon fills in today, the
 * clear icon empties the field, and tapping the selector opens a DatePickerDialog. selectedDate
 * holds the state, and each path that changes it refreshes the text and icons, then notifies the
 * DateChangedListener with the new Date or null. Minimum and maximum bounds are applied each time
 * the picker opens. The selection can be read or restored as epoch seconds.
 */
package pl.jaldevo.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pl.jaldevo.R;
import pl.jaldevo.model.SimpleDate;
import pl.jaldevo.utils.KeyboardUtils;
import pl.allelin.utils.DateHelper;

public class CustomDateSpinner extends FrameLayout implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * One formatter is shared by all instances, formatting the weekday abbreviation then
     * day-month-year in the default locale. SimpleDateFormat is not thread-safe, so use it only
     * from the UI thread.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd-MM-yyyy");

    private EditText editText;
    private ImageButton clearIcon;
    private ImageButton calendarIcon;
    private View dateSelector;

    private SimpleDate selectedDate;
    private Date minDate;
    private Date maxDate;

    private DateChangedListener listener;

    public CustomDateSpinner(Context context) {
        super(context);
        initView();
    }

    public CustomDateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    public CustomDateSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomDateSpinner);
        String hintText = typedArray.getString(0);
        editText.setHint(hintText);
        typedArray.recycle();
    }

    private void initView() {
        View contentView = inflate(getContext(), R.layout.view_custom_date_spinner, null);
        addView(contentView);

        // findViewById on this view searches the content just added, so these lookups must follow
        // addView.
        editText = (EditText) findViewById(R.id.edit_date);
        clearIcon = (ImageButton) findViewById(R.id.clear_icon);
        calendarIcon = (ImageButton) findViewById(R.id.calendar_icon);
        dateSelector = findViewById(R.id.date_selector);

        // listeners
        clearIcon.setOnClickListener(this);
        calendarIcon.setOnClickListener(this);
        dateSelector.setOnClickListener(this);

        // Starts empty: blank text, calendar icon shown, clear icon hidden.
        updateView();
    }

    private void updateView() {
        updateEditText();
        updateIcon();
    }

    private void updateEditText() {
        if (selectedDate != null) {
            String dateText = dateFormat.format(selectedDate.getMilis());
            editText.setText(dateText);
        } else {
            editText.setText("");
        }
    }

    private void updateIcon() {
        // The icons alternate: an empty field offers the calendar icon to pick today, and a filled
        // one offers the clear icon.
        boolean emptyText = TextUtils.isEmpty(editText.getText());
        calendarIcon.setVisibility(emptyText ? VISIBLE : INVISIBLE);
        clearIcon.setVisibility(emptyText ? INVISIBLE : VISIBLE);
    }


    //
    /// Callbacks
    //

    @Override
    public void onClick(View v) {
        // Every tap hides the keyboard before acting, whichever of the three views was hit.
        KeyboardUtils.hideKeyboard(getContext(), v);
        if (v == calendarIcon) {
            setNow();
        } else if (v == clearIcon) {
            clearDate();
        } else if (v == dateSelector) {
            showDatePicker();
        }
    }

    public void clearDate() {
        selectedDate = null;
        updateView();
        notifyDateChanged();
    }

    private void setNow() {
        selectedDate = SimpleDate.now();
        updateView();
        notifyDateChanged();
    }

    private void notifyDateChanged() {
        if (listener != null) {
            // A cleared field is reported as a null date.
            listener.onDateChanged(this, selectedDate != null ? selectedDate.getDate() : null);
        }
    }

    //
    /// Calendar
    //

    public void showDatePicker() {
        // With no selection, the picker opens on the current date.
        SimpleDate initDate = selectedDate == null ? new SimpleDate(new Date().getTime()) : selectedDate;

        DatePickerDialog pickerDialog = new DatePickerDialog(getContext(),
                R.style.MyMaterialThemeDatePicker,
                this,
                initDate.getYear(),
                initDate.getMonth(),
                initDate.getDay());

        // Without an explicit minimum, the picker blocks days before today. It uses the start of
        // the current day, so today itself stays selectable. The maximum is applied only when set.
        // Both bounds are read when the dialog opens, so later setter calls affect only the next
        // opening.
        if (minDate != null) {
            pickerDialog.getDatePicker().setMinDate(minDate.getTime());
        } else {
            Calendar startOfToday = Calendar.getInstance();
            startOfToday.setTime(new Date());

            startOfToday = DateHelper.setStartOfDay(startOfToday);
            pickerDialog.getDatePicker().setMinDate(startOfToday.getTimeInMillis());
        }
        if (maxDate != null)
            pickerDialog.getDatePicker().setMaxDate(maxDate.getTime());

        pickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month from Android's DatePicker is zero-based and is passed to SimpleDate unchanged.
        selectedDate = new SimpleDate(dayOfMonth, month, year);
        editText.setText(dateFormat.format(selectedDate.getDate()));
        // Only the icons are refreshed here, because the text was just set directly.
        updateIcon();

        notifyDateChanged();
    }

    //
    /// Setters
    //

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setListener(DateChangedListener listener) {
        this.listener = listener;
    }

    public Integer getSelectedDateSeconds(){
        if (selectedDate != null) {
            // Milliseconds divided by 1000 and cast to int, truncating; null when nothing is
            // selected.
            return (int) (selectedDate.getMilis()/1000);
        }

        return null;
    }

    public void setSelectedDate(Integer selectedDateSeconds) {
        // selectedDateSeconds must not be null, since unboxing null throws NullPointerException.
        // Zero or negative values leave the current selection and fire no callback.
        if (selectedDateSeconds > 0) {
            this.selectedDate = new SimpleDate(selectedDateSeconds.intValue());
            updateView();

            notifyDateChanged();
        }
    }

    //
    /// Listener
    //

    public interface DateChangedListener {
        /**
         * newDate is null when the field was cleared.
         */
        void onDateChanged(CustomDateSpinner picker, Date newDate);
    }
}

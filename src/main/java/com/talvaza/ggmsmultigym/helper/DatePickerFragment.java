/*
 * Shows a date picker whose title, limits and target text view depend on the "showDialog"
 * argument, and writes the picked date into that view as yyyy-MM-dd. onCreateDialog picks the
 * target views from the hosting activity and stores them, together with the mode, in fields that
 * onDateSet reads later. The "sday" mode also fills expiry fields from plan lengths through
 * applyStartDate, and "followday" chains a TimePickerDialog whose TimeSetListener appends the time
 * to the date.
 */
package com.talvaza.ggmsmultigym.helper;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.ResourceIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener{

    /**
     * Set in onCreateDialog from the hosting activity's views; it stays null for any dialog type
     * not matched there.
     */
    TextView dateView;
    TextView expiryView;
    TextView ptExpiryView;
    DatePickerDialog datePickerDialog;
    /**
     * Holds the current time when the time picker opens and is then overwritten by TimeSetListener
     * with the chosen time.
     */
    int hour;
    int minute;
    /**
     * Value of the "showDialog" argument; onDateSet branches on it, so it must be set before a
     * date is picked.
     */
    String dialogType;
    String selectedPlan;
    /**
     * Day counts passed as strings in the "planduo" and "planPTduo" arguments; they are read only
     * for "sday".
     */
    String planDuration;
    String ptPlanDuration;
    /**
     * Shows the start date and sets the expiry to start plus planDuration days, and the PT expiry
     * to start plus ptPlanDuration days.
     */
    private void applyStartDate(String formattedDate) {
        dateView.setText(formattedDate);
        // Parses with the same pattern that onDateSet used to produce the string, so the day
        // survives the round trip.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        Calendar ct = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(formattedDate));
            // ct copies the start date before c is advanced, so the PT expiry counts from the
            // start and not from the main expiry.
            ct.setTime(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // planDuration must parse as an integer; Calendar.add rolls over months and years, so
        // adding 30 days to the 15th of a 31-day month lands on the 14th of the next month.
        c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(planDuration));
        String newExpiryDate = sdf.format(c.getTime());
        expiryView.setText(newExpiryDate);
        // An empty PT duration leaves the PT expiry view unchanged.
        if (!ptPlanDuration.equals("")) {
            ct.add(Calendar.DAY_OF_MONTH, Integer.parseInt(ptPlanDuration));
            String newPtExpiryDate = sdf.format(ct.getTime());
            ptExpiryView.setText(newPtExpiryDate);
        }
    }

    /**
     * prefix carries the formatted date so that TimeSetListener can write the date and the time
     * together.
     */
    private void showTimePicker(String prefix) {
        Calendar c = Calendar.getInstance();
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        // false asks for a 12-hour picker display; the listener still receives the hour in the 0
        // to 23 range.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimeSetListener(this, prefix), hour, minute, false);
        timePickerDialog.show();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The arguments must hold "showDialog"; a missing key gives null, and the equals calls
        // below would then throw.
        dialogType = this.getArguments().getString("showDialog");
        // Create a new instance of DatePickerDialog
        if(dialogType.equals("measurement")){
            // The measurement picker uses the default theme, while every other type passes an
            // explicit theme value to the constructor.
            datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        }
        else

        {
            datePickerDialog =  new DatePickerDialog(getActivity(), 3, this, year, month, day);
        }


// Create a TextView programmatically.
        TextView tv = new TextView(getActivity());

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


        tv.setLayoutParams(lp);
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        tv.setText("This is a custom title.");
        tv.setTextColor(Color.parseColor("#ff0000"));
        tv.setBackgroundColor(Color.parseColor("#FFD2DAA7"));

        // Each matching block sets the title, any date limit and the view that receives the
        // result; a type that no block matches leaves dateView null.
        if (dialogType.equals("dob")) {
            datePickerDialog.setTitle("Select Date of Birth");
            // c's fields were already copied into year, month and day, so the picker's initial
            // values are unchanged, but its maximum becomes ten years before now.
            c.add(Calendar.YEAR, -10);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            dateView = getActivity().findViewById(ResourceIds.tv_uDOB);
        }

        if (dialogType.equals("userdob")) {
            datePickerDialog.setTitle("Select Date of Birth");
            c.add(Calendar.YEAR, -10);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            dateView = getActivity().findViewById(ResourceIds.tv_DOB);
        }

        if (dialogType.equals("trainerDob")) {
            datePickerDialog.setTitle("Select Date of Birth");
            c.add(Calendar.YEAR, -10);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            dateView = getActivity().findViewById(ResourceIds.tv_DOB);
        }

        if (dialogType.equals("duedate")) {
            datePickerDialog.setTitle("Select Due Date");
            dateView = getActivity().findViewById(ResourceIds.tv_dueDateReminder);
        }

        if (dialogType.equals("expenseday")) {
            datePickerDialog.setTitle("Select Date");
            dateView = getActivity().findViewById(ResourceIds.tv_eDate);
        }

        if (dialogType.equals("billdate")) {
            datePickerDialog.setTitle("Select Bill Date");
            dateView = getActivity().findViewById(ResourceIds.tv_billdate);
        }

        if (dialogType.equals("anni")) {
            datePickerDialog.setTitle("Select Anniversary Date");
            // One second before now keeps today selectable while blocking every later day.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
            dateView = getActivity().findViewById(ResourceIds.tv_uanniversary);
        }

        if (dialogType.equals("chqdate")) {
            datePickerDialog.setTitle("Select Cheque Date");
            dateView = getActivity().findViewById(ResourceIds.tv_chequeDate);
        }

        if (dialogType.equals("sday")) {
            selectedPlan = this.getArguments().getString("selectedplan");
            planDuration = this.getArguments().getString("planduo");
            ptPlanDuration = this.getArguments().getString("planPTduo");
            datePickerDialog.setTitle("Select Start Date");
            // sday also binds the expiry and PT expiry views that applyStartDate fills.
            dateView = getActivity().findViewById(ResourceIds.tv_ustartdate);
            expiryView = getActivity().findViewById(ResourceIds.tv_uExpiryDate);
            ptExpiryView = getActivity().findViewById(ResourceIds.tv_uPtExpiryDate);
        }

        if (dialogType.equals("followday")) {
            datePickerDialog.setTitle("Select Follow Up Date");
            dateView = getActivity().findViewById(ResourceIds.tv_followup_date);
        }

        if (dialogType.equals("enqday")) {
            datePickerDialog.setTitle("Select Date");
            dateView = getActivity().findViewById(ResourceIds.tv_eDate);
        }

        // Only the measurement and attendance types cap the date at today without setting a title.
        if (dialogType.equals("measurement")) {
            dateView = getActivity().findViewById(ResourceIds.tv_Date);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        }
        if(dialogType.equals("addattendance")) {
            dateView = getActivity().findViewById(ResourceIds.tv_attendanceDate);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, so one is added before building the day-month-year
        // string that dateFormat parses.
        String dateStr = day + "-" + (month + 1) + "-" + year;
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e){
            e.printStackTrace();
        }
        // Re-formatting pads the day and month to two digits, so day 5 of the third month comes
        // out as yyyy-03-05.
        String formattedDate = formatter.format(date);

        // sday updates three views, followday waits for a time before writing, and every other
        // type writes the date alone into dateView.
        if (dialogType.equals("sday")) {
            applyStartDate(formattedDate);
        } else if (dialogType.equals("followday")) {
            showTimePicker(formattedDate);
        } else {
            dateView.setText(formattedDate);
        }
    }
}

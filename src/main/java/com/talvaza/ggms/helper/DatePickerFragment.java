/*
 * Shows a date picker whose title, date limits and target TextView depend on the "showDialog"
 * argument, then writes the picked date into that view as yyyy-MM-dd. onCreateDialog sets
 * dialogType and targetView, and onDateSet reads them later. For "sday" it also writes plan and PT
 * expiry dates from day counts passed in the arguments. For "followday" it chains a
 * TimePickerDialog whose TimeSetListener writes the date followed by the time.
 */
package com.talvaza.ggms.helper;

import android.app.AlertDialog;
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

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * These are set in onCreateDialog. targetView stays null when dialogType matches none of the
     * listed values.
     */
    DatePickerDialog datePickerDialog;
    TextView targetView,expiryView,ptExpiryView;
    String dialogType,selectedPlan,planDuration;
    /**
     * Day counts held as strings. An empty PT count means no PT expiry is written.
     */
    String ptPlanDuration;
    /**
     * Seeded with the current time by showTimePicker, then overwritten by TimeSetListener with the
     * chosen time.
     */
    int selectedHour;
    int selectedMinute;

    private void updateExpiryDates(String startDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calExpiryDate = Calendar.getInstance(),calPtExpiryDate=Calendar.getInstance();

        try {
            // The second calendar copies the parsed start, so both expiries are counted from the
            // same day. If parsing fails, both calendars keep the current time.
            calExpiryDate.setTime(simpleDateFormat.parse(startDate));
            calPtExpiryDate.setTime(calExpiryDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // planDuration must be a whole number of days, or parseInt throws NumberFormatException.
        // Calendar rolls over month and year ends, so 30 days after the 20th lands in the next
        // month.
        calExpiryDate.add(Calendar.DATE, Integer.parseInt(planDuration));
        String expiryDate = simpleDateFormat.format(calExpiryDate.getTime());
        expiryView.setText(expiryDate);

        // ptPlanDuration must not be null here. An empty string skips the PT expiry.
        if(!ptPlanDuration.equals("")){
            calPtExpiryDate.add(Calendar.DATE, Integer.parseInt(ptPlanDuration));
            String ptExpiryDate = simpleDateFormat.format(calPtExpiryDate.getTime());
            ptExpiryView.setText(ptExpiryDate);
        }
    }

    private void showTimePicker(String prefix) {
        Calendar calendar = Calendar.getInstance();
        selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectedMinute = calendar.get(Calendar.MINUTE);

        // false asks for a 12-hour picker. The prefix is the chosen date, which is handed on to
        // TimeSetListener.
        TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(),new TimeSetListener(this,prefix),selectedHour,selectedMinute,false);
        mTimePicker.show();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();

        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        // The "showDialog" argument is required, because every branch below compares against it.
        dialogType = getArguments().getString("showDialog");

        // Only "measurement" uses the default dialog theme. Every other type uses the holo light
        // theme.
        if (dialogType.equals("measurement")) {
            datePickerDialog = new DatePickerDialog(getActivity(), this, yy, mm, dd);
        } else {
            datePickerDialog = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, this, yy, mm, dd);
        }
        TextView tv = new TextView(getActivity());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        tv.setText("This is a custom title.");
        tv.setTextColor(Color.parseColor("#ff0000"));
        tv.setBackgroundColor(Color.parseColor("#FFD2DAA7"));

        if (dialogType.equals("dob")) {
            datePickerDialog.setTitle("Select Date of Birth");
            // The picker was built from today's fields before this shift, so only the maximum
            // moves: birth dates end ten years before today.
            calendar.add(Calendar.YEAR, -10);
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            targetView = getActivity().findViewById(R.id.tv_uDOB);
        }

        if (dialogType.equals("trainerDob")) {
            datePickerDialog.setTitle("Select Date of Birth");
            calendar.add(Calendar.YEAR, -10);
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            targetView = getActivity().findViewById(R.id.tv_DOB);
        }
        if (dialogType.equals("duedate")) {
            datePickerDialog.setTitle("Select Due Date");
            targetView = getActivity().findViewById(R.id.tv_dueDateReminder);
        }
        if (dialogType.equals("billdate")) {
            datePickerDialog.setTitle("Select Bill Date");
            targetView = getActivity().findViewById(R.id.tv_billdate);
        }
        if (dialogType.equals("anni")) {
            datePickerDialog.setTitle("Select Anniversary Date");
            // A limit one second before now still allows today, but no later day.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
            targetView = getActivity().findViewById(R.id.tv_uanniversary);
        }
        if (dialogType.equals("chqdate")) {
            datePickerDialog.setTitle("Select Cheque Date");
            targetView = getActivity().findViewById(R.id.tv_chequeDate);
        }
        if (dialogType.equals("sday")) {
            // Only this type reads the plan arguments and binds the two expiry views that
            // updateExpiryDates writes.
            selectedPlan = getArguments().getString("selectedplan");
            planDuration = getArguments().getString("planduo");
            ptPlanDuration = getArguments().getString("planPTduo");
            datePickerDialog.setTitle("Select Start Date");
            targetView = getActivity().findViewById(R.id.tv_ustartdate);
            expiryView = getActivity().findViewById(R.id.tv_uExpiryDate);
            ptExpiryView = getActivity().findViewById(R.id.tv_uPtExpiryDate);
        }
        if (dialogType.equals("followday")) {
            datePickerDialog.setTitle("Select Follow Up Date");
            targetView = getActivity().findViewById(R.id.tv_followup_date);
        }
        if (dialogType.equals("expenseday")) {
            datePickerDialog.setTitle("Select Date");
            targetView = getActivity().findViewById(R.id.tv_eDate);
        }
        if (dialogType.equals("enqday")) {
            datePickerDialog.setTitle("Select Date");
            targetView = getActivity().findViewById(R.id.tv_eDate);
        }
        if (dialogType.equals("measurement")) {
            targetView = getActivity().findViewById(R.id.tv_Date);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        }
        if (dialogType.equals("addattendance")) {
            targetView = getActivity().findViewById(R.id.tv_attendanceDate);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        }

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Date date = null;
        // month is zero-based, so one is added. Day 5 of month index 0 gives "5-1-" plus the year,
        // and the dd-MM-yyyy parse accepts it without leading zeros.
        String text = dayOfMonth + "-" + (month + 1) + "-" + year;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        try {
            date = dateFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Re-formatting pads the day and month, so the same example becomes the year followed by
        // -01-05.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String text2 = mDateFormat.format(date);

        if (dialogType.equals("sday")) {
            // While the plan equals "Select Plan" in any case, an error is shown and neither the
            // date nor the expiries change.
            if (!selectedPlan.equalsIgnoreCase("Select Plan")) {
                targetView.setText(text2);
                updateExpiryDates(text2);
            } else {
                AddMember.showMessage(getActivity(), "Please Select Plan", "e");
            }
        }

        else if(dialogType.equals("followday")) showTimePicker(text2);
        else targetView.setText(text2);

    }
}

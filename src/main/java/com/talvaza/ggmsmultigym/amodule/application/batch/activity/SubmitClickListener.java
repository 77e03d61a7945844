/*
 * Submit handler for the batch form. It trims the name and limit, formats both picker times as
 * two-digit "HH:mm" strings and stores all four values on AddBatch. An empty name or limit shows a
 * snackbar and stops; otherwise the form's mode picks createBatch for "add" and updateBatch for
 * any other value.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import android.view.View;

import app.resources.StringIds;

import com.google.android.material.snackbar.Snackbar;

class SubmitClickListener implements View.OnClickListener {
    final AddBatch batch;

    SubmitClickListener(AddBatch batch) {
        this.batch = batch;
    }

    @Override
    public void onClick(View v) {
        // Because of the trim, a name made only of spaces counts as empty.
        this.batch.batchName = this.batch.batchNameInput.getText().toString().trim();
        this.batch.batchLimit = this.batch.batchLimitInput.getText().toString().trim();
        // Values under 10 get a leading zero; e.g. 7:05 PM reads as hour 19 and minute 5 and
        // becomes "19:05", while 7:05 AM becomes "07:05".
        String hours = this.batch.startTimePicker.getHour() < 10 ? "0" + this.batch.startTimePicker.getHour() : "" + this.batch.startTimePicker.getHour();
        String minutes = this.batch.startTimePicker.getMinute() < 10 ? "0" + this.batch.startTimePicker.getMinute() : "" + this.batch.startTimePicker.getMinute();
        String hours2 = this.batch.endTimePicker.getHour() < 10 ? "0" + this.batch.endTimePicker.getHour() : "" + this.batch.endTimePicker.getHour();
        String minutes2 = this.batch.endTimePicker.getMinute() < 10 ? "0" + this.batch.endTimePicker.getMinute() : "" + this.batch.endTimePicker.getMinute();
        this.batch.fromTime = hours + ":" + minutes;
        this.batch.toTime = hours2 + ":" + minutes2;
        // The name is checked before the limit, so only the first missing field is reported.
        if (this.batch.batchName.equals("")) {
            Snackbar.make(this.batch.layout, this.batch.getString(StringIds.insert_batch_name), Snackbar.LENGTH_LONG).show();
        } else if (this.batch.batchLimit.equals("")) {
            Snackbar.make(this.batch.layout, this.batch.getString(StringIds.insert_batch_limit), Snackbar.LENGTH_LONG).show();
            // Focus moves to the limit field so it can be typed right away.
            this.batch.batchLimitInput.setCursorVisible(true);
            this.batch.batchLimitInput.requestFocus();
        } else if (this.batch.mode.equals("add")) {
            this.batch.createBatch();
        } else {
            this.batch.updateBatch();
        }
    }
}

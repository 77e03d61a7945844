/*
 * Opens the start-day DatePickerFragment for AddMember, but only once a plan has been chosen. It
 * passes the plan's name, day count and PT expiry days as string arguments so the picker can work
 * from them.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

    class AddMemberPlanDateClickListener implements View.OnClickListener {
        final AddMember addMember;

        AddMemberPlanDateClickListener(AddMember addMember) {
            this.addMember = addMember;
        }

        public void onClick(View mView) {
            // Without a plan there are no durations to pass, so the picker is not opened.
            if (this.addMember.planId.equals("")) {
                Toast.makeText(this.addMember, "Please select plan", Toast.LENGTH_SHORT).show();
                return;
            }
            DialogFragment newInstance = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("showDialog", "sday");
            // The three values are read at click time, so a later change to the activity's plan
            // fields does not reach a picker that is already open.
            bundle.putString("selectedplan", this.addMember.planName);
            bundle.putString("planduo", this.addMember.planDays);
            bundle.putString("planPTduo", this.addMember.ptExpiryDays);
            newInstance.setArguments(bundle);
            newInstance.show(this.addMember.getFragmentManager(), "Date Picker");
        }
    }

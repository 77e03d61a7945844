package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

    class AddPaymentDateClickListener implements View.OnClickListener {
        final AddPayment addPayment;

        AddPaymentDateClickListener(AddPayment addPayment) {
            this.addPayment = addPayment;
        }

        public void onClick(View view) {
            DialogFragment newInstance = new DatePickerFragment();
            Bundle bundle = new Bundle();
            // Same keys as the add-member start-date picker. Here durationDays fills "planduo" and
            // "planPTduo" is empty, as this screen shows no PT expiry.
            bundle.putString("showDialog", "sday");
            bundle.putString("selectedplan", this.addPayment.planName);
            bundle.putString("planduo", this.addPayment.durationDays);
            bundle.putString("planPTduo", "");
            newInstance.setArguments(bundle);
            newInstance.show(this.addPayment.getFragmentManager(), "Date Picker");
        }
    }

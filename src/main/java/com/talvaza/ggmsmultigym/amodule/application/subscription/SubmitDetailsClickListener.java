/*
 * Validates the mobile number and email typed into the contact popup. When both pass, it closes
 * the popup and then either starts checkout when the country is India or shows a thank-you alert
 * that finishes the activity. The last four constructor values arrive positionally from
 * showContactDialog.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class SubmitDetailsClickListener implements View.OnClickListener {
    final Subscription activity;
    final EditText m_obile;
    final EditText e_mail;
    final Dialog dialog;
    final String p_id;
    final String amountValue;
    final String orderId;
    final String paymentMode;


    SubmitDetailsClickListener(Subscription activity, EditText m_obile, EditText e_mail, Dialog dialog, String p_id, String orderId, String amountValue, String paymentMode) {
        this.activity = activity;
        this.m_obile = m_obile;
        this.e_mail = e_mail;
        this.dialog = dialog;
        this.p_id = p_id;
        this.orderId = orderId;
        this.amountValue = amountValue;
        this.paymentMode = paymentMode;
    }

    @Override
    public void onClick(View v) {
        String strMobile = m_obile.getText().toString().trim();
        String strEmail = e_mail.getText().toString().trim();

        // Length counts every character of the trimmed text, not only digits. Only the first
        // failing field gets an error.
        if (strMobile.length() < 10) {
            m_obile.setError("Invalid Mobile Number");
        } else if (!strEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+.[a-z]+")) {
            e_mail.setError("Invalid Email Address");
        } else {
            // Dismissed first so the popup does not remain over the checkout screen or the alert.
            dialog.dismiss();
            if(activity.country.equalsIgnoreCase("India")) {
                // amountValue is parsed as a double, and startPaymentFlow converts it to subunits.
                // "razorpay" only ends up in the checkout description.
                activity.startPaymentFlow(p_id, orderId, Double.parseDouble(amountValue), strEmail, strMobile, "razorpay", paymentMode);
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Not cancelable, so Ok, which finishes the activity, is the only way out.
                builder.setCancelable(false);
                builder.setTitle("Thank You!");
                builder.setMessage("Your subscription request has been placed successfully, we will contact you shortly.");

                // add a button
                builder.setPositiveButton("Ok", new FinishOnClickListener(this));

                // create and show the alert dialog
                AlertDialog dialog = builder.create();
                // This local AlertDialog shadows the already dismissed dialog field.
                dialog.show();
            }
        }
    }
}

/*
 * Validates the mobile number and email typed into the contact dialog, then either starts an
 * online checkout or ends the screen with a thank-you note. It holds the values that
 * showContactDialog captured when it built the dialog and passes them on unchanged. Which branch
 * runs depends on the country field that the country lookup filled in earlier, so a lookup that
 * has not returned yet leaves it empty and takes the non-India branch.
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class ContactSubmitListener implements View.OnClickListener {
    final EditText mobileInput, emailInput;
    final Dialog dialog;
    final String paymentId, orderId, amount, paymentMode;
    final Subscription subscription;

    ContactSubmitListener(Subscription subscription, EditText muMobileInput, EditText muEmailInput, Dialog dialogCon,
                          String id, String orderId, String finalAmount, String pMode) {
        this.subscription = subscription;
        this.mobileInput = muMobileInput;
        this.emailInput = muEmailInput;
        this.dialog = dialogCon;
        this.paymentId = id;
        this.orderId = orderId;
        this.amount = finalAmount;
        this.paymentMode = pMode;
    }

    @Override
    public void onClick(View v) {
        String mobile = mobileInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        // Only length is checked: any ten or more characters pass. A shorter value stops here,
        // before the email is looked at.
        if(mobile.length() < 10){
            mobileInput.setError("Invalid Mobile Number");
        }else if(!email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+.[a-z]+")){
            emailInput.setError("Invalid Email Address");
        }else {

            // The dialog is dismissed only once both fields pass; on an error it stays open with
            // the field error shown.
            dialog.dismiss();
            if(subscription.country.equalsIgnoreCase("India")) {
                // The stored amount string is parsed as a double, e.g. "799" becomes 799.0, which
                // startPayment then scales for checkout.
                subscription.startPayment(paymentId, orderId, Double.parseDouble(amount), email, mobile, "razorpay", paymentMode);
            }else{
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(subscription);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle("Thank You!");
                alertDialogBuilder.setMessage("Your subscription request has been placed successfully, we will contact you shortly.");
                // Pressing Ok finishes the Subscription activity through this listener.
                alertDialogBuilder.setPositiveButton("Ok", new ThankYouClickListener(ContactSubmitListener.this));
                // Create alert dialog
                alertDialogBuilder.create().show();
            }
        }
    }
}

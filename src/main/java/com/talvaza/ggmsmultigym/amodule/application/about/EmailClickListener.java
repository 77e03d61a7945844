/*
 * Addresses the send intent through EXTRA_EMAIL with a fixed subject, then wraps it in a titled
 * chooser, so the user picks the mail app each time.
 */
package com.talvaza.ggmsmultigym.amodule.application.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Lets the user pick a mail app to write to the support address.
 */
public class EmailClickListener implements View.OnClickListener {
    final Activity activity;

    public EmailClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The "plain/text" type decides which apps the chooser lists.
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support Enquiry");
        activity.startActivity(Intent.createChooser(emailIntent, "Select an Email Application :"));
    }
}

/*
 * Starts the phone's dialer with a fixed support number filled in; ACTION_DIAL does not place the
 * call, so the user still has to press call.
 */
package com.talvaza.ggmsmultigym.amodule.application.about;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with support number 5550100001.
 */
public class CallOneClickListener implements View.OnClickListener {
    final Activity activity;

    public CallOneClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:5550100001"));
        activity.startActivity(intent);
    }
}

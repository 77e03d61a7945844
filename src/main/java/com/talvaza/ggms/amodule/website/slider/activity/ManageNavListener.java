/*
 * Action of the success snackbar: opens ManageSliderActivity and finishes the form, reaching the
 * activity through the response listener that created it.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageNavListener implements View.OnClickListener {
    final AddSliderResponseListener responseListener;

    ManageNavListener(AddSliderResponseListener addSliderResponseListener) {
        this.responseListener = addSliderResponseListener;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.responseListener.activity, ManageSliderActivity.class);
        this.responseListener.activity.startActivity(intent);
        // Called right after startActivity and finish so the list slides in from the right.
        this.responseListener.activity.finish();
        this.responseListener.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}

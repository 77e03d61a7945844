/*
 * Opens the add-slider screen when the user's permission list allows it; otherwise it shows a
 * short permission-required toast.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

class OpenAddSliderClickListener implements View.OnClickListener {

     final AManageSlider activity;

     OpenAddSliderClickListener(AManageSlider aManageSlider) {
        activity = aManageSlider;
    }

    @Override
    public void onClick(View view) {
        // The token is matched with a comma on each side, so the stored permission string must
        // wrap every entry, first and last included, in commas for it to match.
        if (activity.permission.contains(",add_slider,"))  {
            Intent addSlider=new Intent(activity, AAddSlider.class);
            activity.startActivity(addSlider);}else{
            Toast.makeText(activity,activity.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
        }

    }
}

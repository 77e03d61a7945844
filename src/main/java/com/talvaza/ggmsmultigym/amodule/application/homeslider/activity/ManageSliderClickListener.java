/*
 * Handles the Snackbar's Manage action after a successful add, reaching the activity through the
 * response listener's slider field.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class ManageSliderClickListener implements View.OnClickListener{
        final AddSliderResponseListener manageSliderContext;

        ManageSliderClickListener(AddSliderResponseListener addSliderResponseListener) {
            super();
            this.manageSliderContext = addSliderResponseListener;
        }

        @Override
        public void onClick(View view) {
            // Opens the slider list and finishes the add form, so Back does not return to it, then
            // applies the slide-in-from-right transition.
            Intent return2gymIntent = new Intent(manageSliderContext.slider, AManageSlider.class);
            manageSliderContext.slider.startActivity(return2gymIntent);
            manageSliderContext.slider.finish();
            manageSliderContext.slider.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

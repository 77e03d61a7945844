/*
 * Click handler for AddDiet's fifth time field; it calls showTimePicker with time5View, the field
 * the picked time belongs to.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

class TimeField5ClickListener implements View.OnClickListener {
        final  AddDiet addDiet;
        TimeField5ClickListener(AddDiet target) {addDiet = target;}

        @Override
        public void onClick(View v) {
            addDiet.showTimePicker(addDiet.time5View);
        }
    }

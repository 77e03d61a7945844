/*
 * Click handler for AddDiet's fourth time field; it calls showTimePicker with time4View, the field
 * the picked time belongs to.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

class TimeField4ClickListener implements View.OnClickListener {
        final  AddDiet addDiet;
        TimeField4ClickListener(AddDiet target) {addDiet = target;}

        @Override
        public void onClick(View v) {
            addDiet.showTimePicker(addDiet.time4View);
        }
    }

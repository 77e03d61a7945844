/*
 * Click handler for AddDiet's second time field; it calls showTimePicker with time2View, the field
 * the picked time belongs to.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

class TimeField2ClickListener implements View.OnClickListener {
        final  AddDiet addDiet;
        TimeField2ClickListener(AddDiet target) {addDiet = target;}

        @Override
        public void onClick(View v) {
            addDiet.showTimePicker(addDiet.time2View);
        }
    }

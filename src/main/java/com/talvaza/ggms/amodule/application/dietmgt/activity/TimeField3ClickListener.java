/*
 * Click handler for AddDiet's third time field; it calls showTimePicker with time3View, the field
 * the picked time belongs to.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

class TimeField3ClickListener implements View.OnClickListener {
        final  AddDiet addDiet;
        TimeField3ClickListener(AddDiet target) {addDiet = target;}

        @Override
        public void onClick(View v) {
            addDiet.showTimePicker(addDiet.time3View);
        }
    }

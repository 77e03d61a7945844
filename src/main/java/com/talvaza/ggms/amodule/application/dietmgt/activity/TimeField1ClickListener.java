/*
 * Click handler for AddDiet's first time field; it calls showTimePicker with time1View, the field
 * the picked time belongs to.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

class TimeField1ClickListener implements View.OnClickListener {
        final  AddDiet addDiet;
        TimeField1ClickListener(AddDiet target) {addDiet = target;}

        @Override
        public void onClick(View v) {
            addDiet.showTimePicker(addDiet.time1View);
        }
    }

/*
 * Click handler for AddDiet's sixth time field; it calls showTimePicker with time6View, the field
 * the picked time belongs to.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

class TimeField6ClickListener implements View.OnClickListener {
        final  AddDiet addDiet;
        TimeField6ClickListener(AddDiet target) {addDiet = target;}

        @Override
        public void onClick(View v) {
            addDiet.showTimePicker(addDiet.time6View);
        }
    }

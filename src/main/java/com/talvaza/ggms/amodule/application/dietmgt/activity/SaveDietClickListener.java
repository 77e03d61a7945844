/*
 * Save-button handler for AddDiet. It first copies every form field, trimmed, into the matching
 * AddDiet fields. It then checks only the category name. If the name is present, it calls
 * submitDiet when mode is add, or updateDiet for any other mode, so the values are in place before
 * either method runs.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SaveDietClickListener implements View.OnClickListener {
        final  AddDiet addDiet;
        SaveDietClickListener(AddDiet target) {addDiet = target;}

        @Override
        public void onClick(View view) {
            addDiet.dietName = addDiet.dietCategoryField.getText().toString().trim();

            addDiet.time1 = addDiet.time1View.getText().toString().trim();
            addDiet.qty1 = addDiet.qty1Field.getText().toString().trim();
            addDiet.food1 = addDiet.food1Field.getText().toString().trim();

            addDiet.time2 = addDiet.time2View.getText().toString().trim();
            addDiet.qty2 = addDiet.qty2Field.getText().toString().trim();
            // Slot 2's food text comes from dietNameField1.
            addDiet.food2 = addDiet.dietNameField1.getText().toString().trim();

            addDiet.time3 = addDiet.time3View.getText().toString().trim();
            addDiet.qty3 = addDiet.qty3Field.getText().toString().trim();
            addDiet.food3 = addDiet.food3Field.getText().toString().trim();
            
            addDiet.time4 = addDiet.time4View.getText().toString().trim();
            addDiet.qty4 = addDiet.qty4Field.getText().toString().trim();
            addDiet.food4 = addDiet.food4Field.getText().toString().trim();
            
            addDiet.time5 = addDiet.time5View.getText().toString().trim();
            addDiet.qty5 = addDiet.qty5Field.getText().toString().trim();
            addDiet.food5 = addDiet.food5Field.getText().toString().trim();
            
            addDiet.time6 = addDiet.time6View.getText().toString().trim();
            addDiet.qty6 = addDiet.qty6Field.getText().toString().trim();
            addDiet.food6 = addDiet.food6Field.getText().toString().trim();
            // The time, quantity and food of all six slots may be empty; only the name is checked
            // below.
            addDiet.prescribed = addDiet.prescribedField.getText().toString().trim();
            addDiet.comments = addDiet.commentField.getText().toString().trim();

            // Trimming first means a name of only spaces counts as empty and is rejected; mode
            // must be non-null, and any value other than add goes to updateDiet.
            if (addDiet.dietName.equals(""))
                Snackbar.make(addDiet.mainLayout, "Enter Diet Category Name", Snackbar.LENGTH_LONG).show();
            else
            if(addDiet.mode.equals("add"))
                addDiet.submitDiet();
            else
                addDiet.updateDiet();
        }
    }

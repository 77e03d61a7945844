/*
 * Records the category chosen in AssignDiet's spinner by reading the name and id at the same
 * position from the two parallel lists; position 0 is the placeholder, which gives an empty id.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.AdapterView;

class DietCategorySelectedListener implements AdapterView.OnItemSelectedListener {
        final  AssignDiet assignDiet;
        DietCategorySelectedListener(AssignDiet target) {assignDiet = target;}

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            assignDiet.selectedCategory = assignDiet.dietNames.get(position);
            assignDiet.selectedCategoryId = assignDiet.dietIds.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

/*
 * Records the member chosen in AssignDiet's member spinner. The spinner position indexes the
 * parallel memberNames, memberIds and memberPhones lists, so they must share length and order.
 * Clearing the selection changes nothing.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.AdapterView;

class DietSelectedListener implements AdapterView.OnItemSelectedListener {
        final  AssignDiet assignDiet;
        DietSelectedListener(AssignDiet target) {assignDiet = target;}

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            assignDiet.selectedMemberName = assignDiet.memberNames.get(position);
            assignDiet.memberId = assignDiet.memberIds.get(position);
            assignDiet.selectedMemberPhone = assignDiet.memberPhones.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

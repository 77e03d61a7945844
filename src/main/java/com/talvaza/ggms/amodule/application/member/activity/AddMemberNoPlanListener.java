/*
 * Runs when the plan list request fails. It leaves the spinner with one "Select Plan" row and
 * enables it again, then shows a gray indefinite snackbar whose "Add Plan" action opens plan
 * creation through AddPlanClickListener.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.google.android.material.snackbar.Snackbar;

class AddMemberNoPlanListener implements com.android.volley.Response.ErrorListener {

    final AddMember addMember;

    AddMemberNoPlanListener(AddMember addmember)
    {
        addMember = addmember;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        // These five lists each get one entry at the same index, with empty strings standing for
        // the placeholder row's id, amount, duration and days.
        addMember.planTypes.add("Select Plan");
        addMember.planIds.add("");
        addMember.planAmounts.add("");
        addMember.planDurations.add("");
        addMember.planDays.add("");
        // The adapter is rebuilt over planTypes so the spinner shows the placeholder text.
        addMember.planAdapter = new ArrayAdapter<>(addMember.getBaseContext(), R.layout.spinner_item, addMember.planTypes);
        addMember.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        addMember.planSpinner.setAdapter(addMember.planAdapter);
        addMember.planSpinner.setEnabled(true);
        // LENGTH_INDEFINITE: the prompt stays on screen until it is acted on.
        Snackbar snackbar = Snackbar.make(addMember.rootLayout, "No Plan Found!!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Add Plan", new AddPlanClickListener(this));
        snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(addMember, R.color.White));
        View view = snackbar.getView();
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(addMember, R.color.Gray));
        ((TextView)view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        snackbar.show();
    }
}

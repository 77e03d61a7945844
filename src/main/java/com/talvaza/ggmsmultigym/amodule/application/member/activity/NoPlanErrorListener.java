/*
 * Volley error callback for plan loading on AddMember. Whatever the error, it appends a
 * placeholder plan, rebinds and enables the plan spinner over planNames, and shows a gray snackbar
 * whose Add Plan action goes to AddPlanClickListener.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

class NoPlanErrorListener implements com.android.volley.Response.ErrorListener {
    final AddMember member;

    NoPlanErrorListener(AddMember member) {
        this.member = member;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The five plan lists are parallel, so each gets exactly one entry and a spinner position
        // stays a valid index into all of them; nothing is cleared first, so earlier entries stay
        // ahead of the placeholder.
        member.planNames.add("Select Plan");
        member.planGymIds.add("");
        member.planPrices.add("");
        member.planDurations.add("");
        member.planTypes.add("");

        // The adapter wraps the planNames list itself, so later additions to that list show once
        // the adapter is notified of the change.
        member.planAdapter = new ArrayAdapter<>(member.getBaseContext(), LayoutIds.spinner_item_m, member.planNames);
        member.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        member.planSpinner.setAdapter(member.planAdapter);
        member.planSpinner.setEnabled(true);

        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or its action is
        // tapped.
        Snackbar snackbar = Snackbar.make(member.rootLayout, "No Plan Found!!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Add Plan", new AddPlanClickListener(this));

        Typeface face = Typeface.createFromAsset(member.getAssets(), "fonts/montserratregular.otf");
        snackbar.setActionTextColor(ContextCompat.getColor(member, ColorResources.White));

        View sView = snackbar.getView();
        sView.setBackgroundColor(ContextCompat.getColor(member, ColorResources.Gray));
        // The snackbar's own text view is looked up so its color and font can be changed to match
        // the gray background.
        TextView tv = sView.findViewById(ResourceIds.snackbar_text);
        tv.setTextColor(Color.WHITE);
        tv.setTypeface(face, Typeface.NORMAL);

        snackbar.show();
    }
}

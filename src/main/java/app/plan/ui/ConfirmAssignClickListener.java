package app.plan.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

class ConfirmAssignClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanData planData;
    final Dialog dialog;

    ConfirmAssignClickListener(PlanAdapter adapter, PlanData planData, Dialog dialog) {
        this.adapter = adapter;
        this.planData = planData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reads the gyms chosen in the picker from the "assignedGym" store under "aGyms". The
        // default is the fresh HashSet, so an empty selection yields an empty set.
        Set<String> data = new HashSet<>();
        SharedPreferences preferences = adapter.context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
        data = preferences.getStringSet("aGyms", data);
        adapter.allotGym(planData.getId(), data, dialog);
    }
}

/*
 * Submit handler for the gym picker. It reads the chosen gym ids from the "aGyms" string set and
 * passes them, with the category id, to assignGyms.
 */
package app.ixvetia.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

class SubmitAssignClickListener implements View.OnClickListener {
    final IxveTiaAdapter adapter;
    final CustCategory category;
    final Dialog dialog;

    SubmitAssignClickListener(IxveTiaAdapter adapter, CustCategory category, Dialog dialog) {
        this.adapter = adapter;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Fallback when nothing was stored, such as after showGymDialog cleared the preferences
        // and no gym was picked; an empty set still sends the request.
        Set<String> emptySet = new HashSet<>();
        // Gyms picked in the dialog are stored in the "assignedGym" preferences
        Set<String> selectedGyms = adapter.context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE)
                .getStringSet("aGyms", emptySet);
        adapter.assignGyms(category.getId(), selectedGyms, dialog);
    }
}

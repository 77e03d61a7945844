/*
 * On submit, reads the gym id set saved under "aGyms" in the "assignedGym" preferences and passes
 * it, with the enquiry type id and the dialog, to allotGymsToEnqType.
 */
package app.cylero.list;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

class SaveGymAssignListener implements View.OnClickListener {
    final EnqTypeAdapter adapter;
    final EnqType enqType;
    final Dialog dialog;

    SaveGymAssignListener(EnqTypeAdapter adapter, EnqType enqType, Dialog dialog) {
        this.adapter = adapter;
        this.enqType = enqType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Set<String> gymids = new HashSet<>();
        SharedPreferences gymPref = adapter.context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
        // getStringSet returns null when no "aGyms" entry exists, and that value is passed on
        // unchanged.
        gymids = gymPref.getStringSet("aGyms", null);

        adapter.allotGymsToEnqType(enqType.getId(), gymids, dialog);
    }
}

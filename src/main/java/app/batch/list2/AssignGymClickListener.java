/*
 * Handles the submit button of the gym selection dialog. It reads the selected gym IDs from the
 * "assignedGym" preferences under the key "aGyms". It then passes them, with the batch ID and the
 * dialog, to BatchAdapter.assignGyms.
 */
package app.batch.list2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

class AssignGymClickListener implements View.OnClickListener {

    final BatchAdapter batchAdapter;

    final Batch batch;

    final Dialog dialog;

    AssignGymClickListener(BatchAdapter batchAdapter, Batch batch, Dialog dialog) {
        this.batchAdapter = batchAdapter;

        this.batch = batch;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        //==========get ids of selected gyms:===========

        Set<String> agymSet = new HashSet<>();
        // showGymDialog clears this preference file before opening the dialog, so only choices
        // saved while this dialog was open are found.
        SharedPreferences sharedPreferences = batchAdapter.context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
        // When nothing is stored, the empty set is returned and the batch is sent with an empty
        // gym list.
        agymSet = sharedPreferences.getStringSet("aGyms", agymSet);

        //===========save these ids to assign for that batch=======

        batchAdapter.assignGyms(batch.getId(), agymSet, dialog);
    }
}

/*
 * Save button handler for the contact edit form: it copies the trimmed title and detail inputs
 * into the activity and, when both are non-empty, calls updateBlock for the pending section.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SaveDetailsClickListener implements View.OnClickListener {
    final ManageContactActivity activity;
    // Constructor of this class
    SaveDetailsClickListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        activity.title = activity.titleInput.getText().toString().trim();

        activity.detail = activity.detailInput.getText().toString().trim();


        // Title is checked first, so with both fields empty only "Title is empty" is shown.
        if (activity.title.isEmpty()) {

            AddMember.showMessage(activity, "Title is empty", "e");

        } else if (activity.detail.isEmpty()) {

            AddMember.showMessage(activity, "Detail is empty", "e");

        } else  {


            activity.updateBlock(activity.pendingSection);

        }

    }

}

/*
 * Save button for the shared contact editor. It copies the trimmed title and detail into the
 * screen's title and content fields, checks both, and only then asks the screen to update the
 * block named by pendingValue.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ManageContactSaveClickListener implements View.OnClickListener {

    final ManageContactActivity activity;

    ManageContactSaveClickListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.title = activity.titleEdit.getText().toString().trim();
        activity.content = activity.detailEdit.getText().toString().trim();

        // The title is checked first. If both boxes are empty, only "Title is empty" appears and
        // no request is sent.
        if (activity.title.isEmpty()) {
            AddMember.showMessage(activity, "Title is empty", "e");
        } else if (activity.content.isEmpty()) {
            AddMember.showMessage(activity, "Detail is empty", "e");
        } else {
            // The screen's title and content are already set here, so updateContactDetails can
            // read them from the screen.
            activity.updateContactDetails(activity.pendingValue);
        }
    }
}

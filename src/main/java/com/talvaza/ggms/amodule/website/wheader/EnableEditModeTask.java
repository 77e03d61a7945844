/*
 * Switches the header screen into edit mode about a second after Edit is chosen. It closes the
 * wait dialog from that menu action, swaps Edit for Save, shows the edit-mode label and unlocks
 * the text fields and both image views.
 */
package com.talvaza.ggms.amodule.website.wheader;

import android.view.View;

class EnableEditModeTask implements Runnable {
    final ManageHeaderActivity activity;

    EnableEditModeTask(ManageHeaderActivity a){
        this.activity = a;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.menuSaveItem.setVisible(true);
        activity.menuEditItem.setVisible(false);

        activity.editModeText.setVisibility(View.VISIBLE);

        activity.titleEdit.setEnabled(true);
        activity.mobileEdit.setEnabled(true);
        activity.emailEdit.setEnabled(true);
        activity.twitterEdit.setEnabled(true);
        activity.facebookEdit.setEnabled(true);
        activity.googlePlusEdit.setEnabled(true);
        activity.instagramEdit.setEnabled(true);

        // Enabling the image views lets their click listeners fire; a disabled view delivers no
        // clicks.
        activity.titleIconView.setEnabled(true);
        activity.logoView.setEnabled(true);
    }
}

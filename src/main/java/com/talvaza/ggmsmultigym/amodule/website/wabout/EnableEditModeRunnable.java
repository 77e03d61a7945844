/*
 * Switches the About screen into edit mode once the delay posted from the edit menu item ends. It
 * closes the wait dialog, shows the save item in place of the edit item, shows the edit-mode label
 * and enables both text fields.
 */
package com.talvaza.ggmsmultigym.amodule.website.wabout;

import android.view.View;

class EnableEditModeRunnable implements Runnable {

    final ManageAboutActivity activity;


    EnableEditModeRunnable(ManageAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
         activity.progressDialog.dismiss();

         activity.saveMenuItem.setVisible(true);
         activity.editMenuItem.setVisible(false);
         activity.editModeView.setVisibility(View.VISIBLE);

        // enable the title field
         activity.titleField.setEnabled(true);

        // enable the content field
         activity.contentField.setEnabled(true);
    }
}

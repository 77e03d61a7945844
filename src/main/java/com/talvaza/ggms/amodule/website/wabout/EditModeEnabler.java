/*
 * Posted one second after Edit is chosen. It closes the wait dialog, shows Save instead of Edit,
 * shows the edit label and enables both fields.
 */
package com.talvaza.ggms.amodule.website.wabout;

import android.view.View;

class EditModeEnabler implements Runnable {
  final ManageAboutActivity activity;

  EditModeEnabler(ManageAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.progressDialog.dismiss();
    activity.saveMenuItem.setVisible(true);
    activity.editMenuItem.setVisible(false);
    activity.editModeLabel.setVisibility(View.VISIBLE);
    activity.titleEditText.setEnabled(true);
    activity.contentEditText.setEnabled(true);
  }
}

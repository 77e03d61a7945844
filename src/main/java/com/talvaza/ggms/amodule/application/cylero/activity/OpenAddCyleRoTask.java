/*
 * Runs one second after the add menu item is chosen: it closes the dialog that ManageCyleRo showed
 * and opens AddCyleRo, which starts in add mode because the intent carries no extra.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.content.Intent;

class OpenAddCyleRoTask implements Runnable {
    final ManageCyleRo activity;

    OpenAddCyleRoTask(ManageCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity.getBaseContext(), AddCyleRo.class);
        activity.startActivity(intent);
    }
}

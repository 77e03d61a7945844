/*
 * Posted by the add menu item; it closes the waiting dialog and starts AddCyleRo without an extra,
 * so the form opens in add mode.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.content.Intent;

class OpenAddCyleRoRunnable implements Runnable{
    final ManageCyleRo owner;
    OpenAddCyleRoRunnable(ManageCyleRo o) {
        owner = o;
    }
    @Override
    public void run() {
        owner.progressDialog.dismiss();
        Intent intent = new Intent(owner.getBaseContext(), AddCyleRo.class);
        owner.startActivity(intent);
    }
}

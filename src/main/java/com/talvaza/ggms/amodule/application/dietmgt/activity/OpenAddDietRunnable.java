/*
 * Runs after ManageDiet's one-second delay: it closes the wait dialog shown by the add menu item
 * and opens the AddDiet screen.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.content.Intent;

class OpenAddDietRunnable implements Runnable {
        final  ManageDiet manageDiet;
        OpenAddDietRunnable(ManageDiet target) {manageDiet = target;}

        @Override
        public void run() {
            manageDiet.progressDialog.dismiss();
            Intent intent = new Intent(manageDiet.getBaseContext(), AddDiet.class);
            manageDiet.startActivity(intent);
        }
    }

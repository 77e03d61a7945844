/*
 * Delayed task that ManageDiet posts when adding a diet: it dismisses the dialog that screen just
 * showed and starts AddDiet, leaving ManageDiet on the back stack.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.content.Intent;

class OpenAddDietRunnable implements Runnable {

    final ManageDiet referenceOfObject;

    OpenAddDietRunnable(ManageDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void run() {
        referenceOfObject.progressDialog.dismiss();
        Intent addDietIntent = new Intent(referenceOfObject.getBaseContext(), AddDiet.class);
        referenceOfObject.startActivity(addDietIntent);
    }
}

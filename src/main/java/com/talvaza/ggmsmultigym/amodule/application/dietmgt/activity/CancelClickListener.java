/*
 * Dialog button handler whose click runs no code; the stored AssignDiet reference is never read.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final AssignDiet assignDiet;

    CancelClickListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}

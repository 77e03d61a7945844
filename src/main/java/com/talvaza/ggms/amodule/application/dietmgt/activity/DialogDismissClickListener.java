/*
 * Click handler that closes the activity's bottom sheet and does nothing else.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final AssignDiet diet;

    DialogDismissClickListener(AssignDiet activity) {
        diet = activity;
    }

    @Override
    public void onClick(View v) {
        diet.bottomSheet.dismiss();
    }
}

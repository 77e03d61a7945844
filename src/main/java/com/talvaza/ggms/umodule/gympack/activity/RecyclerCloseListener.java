/*
 * Action handler for the CLOSE button on the date-classes snackbar. Its click does nothing, and
 * the snackbar dismisses itself on the tap.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;

class RecyclerCloseListener implements View.OnClickListener {
    final DateClassesResponseListener owner;

    RecyclerCloseListener(final DateClassesResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}

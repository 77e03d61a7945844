/*
 * Switches ManageHeaderActivity into edit mode after the one-second delay posted by the Edit menu
 * item. It dismisses the wait dialog, swaps Edit for Save in the menu, shows the edit-mode label,
 * and enables the seven text inputs and both image views; et_burl stays disabled.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import android.view.View;

class EnableEditModeRunnable implements Runnable {
    private final ManageHeaderActivity activity;

    EnableEditModeRunnable(ManageHeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.aMenuItemSave.setVisible(true);
        activity.aMenuItemEdit.setVisible(false);
        activity.tv_editmode.setVisibility(View.VISIBLE);
        activity.et_title.setEnabled(true);
        activity.et_mobile.setEnabled(true);
        activity.et_email.setEnabled(true);
        activity.et_twitter.setEnabled(true);
        activity.et_facebook.setEnabled(true);
        activity.et_gplus.setEnabled(true);
        activity.et_insta.setEnabled(true);
        activity.upload_favicon.setEnabled(true);
        activity.upload_logo.setEnabled(true);
    }
}

/*
 * Dialog button handler that passes the activity to ExitActivity.exitApplication on any click,
 * whichever button was pressed.
 */
package com.talvaza.commerce.activity;

import android.content.DialogInterface;
import com.talvaza.ggms.window.ExitActivity;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExitActivity.exitApplication(activity);
    }
}

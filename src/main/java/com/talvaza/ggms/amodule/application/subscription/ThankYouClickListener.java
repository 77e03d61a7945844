/*
 * Closes the Subscription activity when Ok is tapped on the thank-you dialog, reaching it through
 * the ContactSubmitListener that built the dialog.
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.content.DialogInterface;

class ThankYouClickListener implements DialogInterface.OnClickListener {
    final ContactSubmitListener parentListener;

    ThankYouClickListener(ContactSubmitListener contactSubmitListener) {
        this.parentListener = contactSubmitListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parentListener.subscription.finish();
    }
}

/*
 * Click handler that closes the adapter's bottom sheet without sending anything or touching the
 * progress dialog.
 */
package app.enquiry.followup;

import android.view.View;

class DismissSendDialogClickListener implements View.OnClickListener {

    final EnquiryAdapter activity;

    DismissSendDialogClickListener( EnquiryAdapter activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomSheet.dismiss();
    }
}

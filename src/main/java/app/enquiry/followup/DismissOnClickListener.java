/*
 * Click handler that closes the one Dialog passed to its constructor, whichever view was clicked.
 */
package app.enquiry.followup;

import android.app.Dialog;
import android.view.View;

class DismissOnClickListener implements View.OnClickListener {

    final EnquiryAdapter activity;
    final Dialog dialog;

    DismissOnClickListener( EnquiryAdapter activity,  Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

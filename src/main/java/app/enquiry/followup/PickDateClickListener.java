/*
 * Click handler that asks the adapter to open its follow-up date picker, passing along the
 * TextView that the picker flow is tied to.
 */
package app.enquiry.followup;

import android.view.View;
import android.widget.TextView;

class PickDateClickListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final TextView dateView;

    PickDateClickListener( EnquiryAdapter activity,  TextView dateView){
        this.activity = activity;
        this.dateView = dateView;

    }

    @Override
    public void onClick(View v) {
        activity.showFollowUpDatePicker(dateView);
    }
}

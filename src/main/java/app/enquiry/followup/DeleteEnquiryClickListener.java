/*
 * Handles the delete control of an enquiry row. With the delete_enquiry permission it reports the
 * enquiry's address and name to the adapter's listener; otherwise it shows "Permission Required!".
 */
package app.enquiry.followup;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class DeleteEnquiryClickListener implements View.OnClickListener {

    final EnquiryAdapter activity;
    final EnquiryItem enquiry;

    DeleteEnquiryClickListener( EnquiryAdapter activity,  EnquiryItem enquiry){
        this.activity = activity;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        if (activity.userPermission.contains(",delete_enquiry,")) {
            // With no listener registered the click is ignored silently, and no message is shown
            // either.
            if (activity.listener != null) {
                activity.listener.onItemChosen(enquiry.getAddress(), enquiry.getName());
            }
        } else {
            AddMember.showMessage(activity.context, "Permission Required!", "i");
        }
    }
}

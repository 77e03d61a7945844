/*
 * Opens the adapter's SMS dialog for one enquiry, with its name, contact number and the
 * DialogAnimation_2 style, when the user holds the sms_enquiry permission; otherwise it shows
 * "Permission Required!".
 */
package app.enquiry.followup;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SmsEnquiryClickListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final EnquiryItem enquiry;

    SmsEnquiryClickListener( EnquiryAdapter activity,  EnquiryItem enquiry){
        this.activity = activity;
        this.enquiry = enquiry;

        }

    @Override
    public void onClick(View v) {
            if (activity.userPermission.contains(",sms_enquiry,")) {
            activity.showSmsDialog(enquiry.getName(), enquiry.getContactNumber(), R.style.DialogAnimation_2);
            } else {
            AddMember.showMessage(activity.context, "Permission Required!", "i");
            }
    }
}

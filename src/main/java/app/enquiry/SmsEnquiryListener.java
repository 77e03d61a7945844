/*
 * Click handler that opens the adapter's SMS dialog for one enquiry, passing its name, mobile
 * number and organisation id plus a dialog animation style, when the SMS permission is granted;
 * otherwise it shows an info message.
 */
package app.enquiry;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import com.talvaza.ggms.R;

class SmsEnquiryListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final Enquiry enquiry;

    SmsEnquiryListener(EnquiryAdapter enquiryAdapter, Enquiry enquiry) {
        this.activity = enquiryAdapter;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(final View view) {
        if (this.activity.userPermission.contains(",sms_enquiry,")) {
            this.activity.showSmsDialog(this.enquiry.getName(), this.enquiry.getMobile(), this.enquiry.getOrgId(), R.style.DialogAnimation_2);
        } else {
            AddMember.showMessage(this.activity.context, "Permission Required!", "i");
        }
    }
}

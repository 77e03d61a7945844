/*
 * Opens the AddEnquiry screen for one enquiry when the user holds the edit_enquiry permission,
 * passing the enquiry under the "enquiryData" extra; without that permission it shows "Permission
 * Required!".
 */
package app.enquiry.followup;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.enquiry.activity.AddEnquiry;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class EditEnquiryClickListener implements View.OnClickListener {

    final EnquiryItem enquiry;
    final EnquiryAdapter activity;

    EditEnquiryClickListener( EnquiryAdapter activity,  EnquiryItem enquiry){
        this.activity = activity;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        // As in the other row handlers, the surrounding commas make the check match only a whole
        // comma-bounded permission entry.
        if (activity.userPermission.contains(",edit_enquiry,")){
            Intent intent = new Intent(activity.context, AddEnquiry.class);
            intent.putExtra("enquiryData", enquiry);
            activity.context.startActivity(intent);
        } else {
            AddMember.showMessage(activity.context, "Permission Required!", "i");
        }
    }
}

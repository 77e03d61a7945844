/*
 * Launches the add-member screen for one enquiry when the user's permission list includes
 * add_member; otherwise it shows a "Permission Required!" message instead.
 */
package app.enquiry.followup;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AddMemberClickListener implements View.OnClickListener {

    final EnquiryAdapter activity;
    final EnquiryItem enquiry;

    AddMemberClickListener( EnquiryAdapter activity,  EnquiryItem enquiry){
        this.activity = activity;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        // Commas on both sides mean the token only matches as a whole comma-bounded entry of
        // userPermission, never as part of a longer permission name.
        if (activity.userPermission.contains(",add_member,")) {
            Intent intent = new Intent(activity.context, AddMember.class);
            intent.putExtra("enquiryData", enquiry);
            activity.context.startActivity(intent);
        } else {
            AddMember.showMessage(activity.context, "Permission Required!", "i");
        }
    }
}

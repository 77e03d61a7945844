/*
 * Click handler that, with the delete permission, hands the enquiry's id and name to the adapter's
 * result listener, which decides what the deletion does; without the permission it shows an info
 * message.
 */
package app.enquiry;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class DeleteEnquiryListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final Enquiry enquiry;

    DeleteEnquiryListener(EnquiryAdapter enquiryAdapter, Enquiry enquiry) {
        this.activity = enquiryAdapter;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(final View view) {
        if (this.activity.userPermission.contains(",delete_enquiry,")) {
            // With no listener set, the click does nothing at all.
            if (this.activity.listener != null) {
                this.activity.listener.onResult(this.enquiry.getInquiryId(), this.enquiry.getName());
            }
        } else {
            AddMember.showMessage(this.activity.context, "Permission Required!", "i");
        }
    }
}

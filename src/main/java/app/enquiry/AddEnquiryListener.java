/*
 * Click handler that opens the enquiry edit screen for one enquiry, passing the Enquiry object as
 * the "enquiryData" extra, but only when the adapter's permission string grants edit rights;
 * otherwise it shows an info message.
 */
package app.enquiry;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.enquiry.activity.AddEnquiry;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddEnquiryListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final Enquiry enquiry;

    AddEnquiryListener(EnquiryAdapter enquiryAdapter, Enquiry enquiry) {
        this.activity = enquiryAdapter;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(final View view) {
        // The commas around the name make only a whole entry match, so the permission list needs a
        // comma before and after each entry, the first and last included.
        if (this.activity.userPermission.contains(",edit_enquiry,")) {
            final Intent intent = new Intent(this.activity.context, AddEnquiry.class);
            intent.putExtra("enquiryData", this.enquiry);
            this.activity.context.startActivity(intent);
        } else {
            AddMember.showMessage(this.activity.context, "Permission Required!", "i");
        }
    }
}

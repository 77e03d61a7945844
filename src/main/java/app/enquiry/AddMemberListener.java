/*
 * Click handler that starts member creation from an enquiry: it checks the add-member permission
 * first, then refuses while the adapter's organisation id covers all organisations, and only then
 * opens the member screen with the enquiry as "enquiryData".
 */
package app.enquiry;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddMemberListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final Enquiry enquiry;

    AddMemberListener(EnquiryAdapter enquiryAdapter, Enquiry enquiry) {
        this.activity = enquiryAdapter;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(final View view) {
        if (this.activity.userPermission.contains(",add_member,")) {
            // Any orgId containing "all", such as "all" itself, is stopped with a toast, so a
            // single organisation must be chosen before this screen opens.
            if (this.activity.orgId.contains("all")) {
                Toast.makeText(this.activity.context, "Pleases select an organidation to add a member", Toast.LENGTH_SHORT).show();
            } else {
                final Intent intent = new Intent(this.activity.context, AddMember.class);
                intent.putExtra("enquiryData", this.enquiry);
                this.activity.context.startActivity(intent);
            }
        } else {
            AddMember.showMessage(this.activity.context, "Permission Required!", "i");
        }
    }
}

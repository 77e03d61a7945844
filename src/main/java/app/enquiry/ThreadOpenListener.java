/*
 * Click handler that opens the adapter's thread dialog for one enquiry when the permission string
 * holds ",thread,"; otherwise it toasts the perm_req string resource rather than using
 * AddMember.showMessage.
 */
package app.enquiry;

import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

class ThreadOpenListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final Enquiry enquiry;

    ThreadOpenListener(EnquiryAdapter enquiryAdapter, Enquiry enquiry) {
        this.activity = enquiryAdapter;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(final View view) {
        if (this.activity.userPermission.contains(",thread,")) {
            this.activity.showThreadDialog(this.enquiry);
        } else {
            Toast.makeText(this.activity.context, this.activity.context.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}

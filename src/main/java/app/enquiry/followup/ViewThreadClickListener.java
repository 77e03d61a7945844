/*
 * Opens the enquiry's thread sheet when the user holds the thread permission. Otherwise it shows a
 * short toast with the perm_req string resource, rather than the message helper the other row
 * handlers use.
 */
package app.enquiry.followup;

import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;

class ViewThreadClickListener implements View.OnClickListener {

    final EnquiryAdapter activity;
    final EnquiryItem enquiry;

    ViewThreadClickListener( EnquiryAdapter activity,  EnquiryItem enquiry){
        this.activity = activity;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        if (activity.userPermission.contains(",thread,")) {
            activity.showThreadSheet(enquiry);
        } else {
            Toast.makeText(activity.context, activity.context.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}

package app.enquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Saves the follow-up typed in the thread sheet. The date view's text is split into a date and a
 * time before they are sent to addThread.
 */
class FollowUpSaveListener implements View.OnClickListener {
    final EnquiryAdapter owner;
    final EditText entryText;
    final TextView dateView;
    final Enquiry enquiry;

    FollowUpSaveListener(EnquiryAdapter owner, EditText entryText, TextView dateView, Enquiry enquiry) {
        this.owner = owner;
        this.entryText = entryText;
        this.dateView = dateView;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        String followEntry = entryText.getText().toString();
        String followDate = dateView.getText().toString();
        // Expects the "<date> <hour>:<minute>" text written by TimeSelectionListener. The date is
        // everything before the first space and the time everything after the last space. With no
        // date picked both are empty, so the entry is saved and the follow-up date stays.
        String followDateJustDate = followDate.indexOf(" ") < 0 ? "" : followDate.substring(0, followDate.indexOf(" "));
        String followDateJustTime = followDate.substring(followDate.lastIndexOf(" ") + 1);
        owner.addThread(enquiry.getInquiryId(), enquiry.getUserId(), enquiry.getOrgId(),
                followEntry, followDateJustDate, followDateJustTime);
    }
}

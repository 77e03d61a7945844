/*
 * Collects the message and the contact line from the views and passes them, with the enquiry's
 * address and interest, to the adapter's addThread.
 */
package app.enquiry.followup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class SendToMemberClickListener implements View.OnClickListener {

    final EnquiryAdapter activity;
    final EditText messageEdit;
    final TextView mobileView;
    final EnquiryItem enquiry;

    SendToMemberClickListener( EnquiryAdapter activity,  EditText messageEdit,  TextView mobileView,  EnquiryItem enquiry){
        this.activity = activity;
        this.messageEdit = messageEdit;
        this.mobileView = mobileView;
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        String memberMsg = messageEdit.getText().toString();
        String text = mobileView.getText().toString();
        // The contact text must contain a space: the part before the first space becomes the phone
        // and the part after the last space the trailing word, so "12345 via app" gives "12345"
        // and "app". With no space, indexOf returns -1 and substring throws.
        String memberPhone = text.substring(0, text.indexOf(" "));
        String memberText = text.substring(text.lastIndexOf(" ") + 1);
        activity.addThread(enquiry.getAddress(), enquiry.getInterest(), memberMsg, memberPhone, memberText);
    }
}

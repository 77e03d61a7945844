/*
 * Validates the dialog's fields when send is tapped. If both a mobile number and a message are
 * present, it hands them, together with the two counter texts and the dialog, to the adapter's
 * sendSms.
 */
package app.enquiry.followup;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SendMessageClickListener implements View.OnClickListener {

    final EnquiryAdapter activity;
    final EditText messageEdit;
    final TextView countText;
    final TextView wordCountText;
    final TextView mobileView;
    final Dialog dialog;

    SendMessageClickListener( EnquiryAdapter activity,  EditText messageEdit,  TextView mobileView,  TextView countText,  TextView wordCountText,  Dialog dialog){
        this.activity = activity;
        this.messageEdit = messageEdit;
        this.countText = countText;
        this.wordCountText = wordCountText;
        this.mobileView = mobileView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String messageText = messageEdit.getText().toString();
        String mobileNo = mobileView.getText().toString();

        // The counter views' text is passed on exactly as displayed; nothing here parses it into a
        // number.
        String messageCount = countText.getText().toString();
        String messageWordCount = wordCountText.getText().toString();

        // The mobile number is checked before the message, so with both empty only the mobile
        // error shows; on either error this handler leaves the dialog open.
        if (mobileNo.equals("")){
            AddMember.showMessage(activity.context, "Mobile no. is not available", "e");
        } else if (messageText.equals("")){
            AddMember.showMessage(activity.context, "Message is empty", "e");
        } else {
            activity.sendSms(mobileNo, messageText, messageCount, messageWordCount, dialog);
        }
    }
}

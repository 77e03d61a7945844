/*
 * Send button handler for the SMS dialog: it reads the message, mobile, name and note from their
 * views at click time, checks them, and passes them with the message type and progress dialog to
 * the adapter's sendSms.
 */
package app.enquiry;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SendMessageListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final EditText messageInput;
    final TextView mobileView;
    final TextView nameView;
    final TextView noteView;
    final String messageType;
    final Dialog progressDialog;

    SendMessageListener(EnquiryAdapter enquiryAdapter, EditText messageInput, TextView mobileView, TextView nameView, TextView noteView, String messageType, Dialog dialog) {
        this.activity = enquiryAdapter;
        this.messageInput = messageInput;
        this.mobileView = mobileView;
        this.nameView = nameView;
        this.noteView = noteView;
        this.messageType = messageType;
        this.progressDialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final String message = this.messageInput.getText().toString();
        final String mobile = this.mobileView.getText().toString();
        final String name = this.nameView.getText().toString();
        final String note = this.noteView.getText().toString();
        // Checks run in order, so a missing mobile number is reported even when the message is
        // empty too.
        if (mobile.equals("")) {
            AddMember.showMessage(this.activity.context, "Mobile no. is not available", "e");
        } else if (message.equals("") || this.activity.selectedTemplate.isEmpty()) {
            AddMember.showMessage(this.activity.context, "Message is empty", "e");
        } else {
            this.activity.sendSms(mobile, message, name, note, this.messageType, this.progressDialog);
        }
    }
}

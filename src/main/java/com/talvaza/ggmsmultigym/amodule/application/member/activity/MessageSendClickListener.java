/*
 * Send button handler for a message dialog built by WhatsAppSender: it reads the typed text,
 * rejects an empty message with an error message, and otherwise hides the two images and hands the
 * text, dialog and type values to owner.sendMessageRequest.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class MessageSendClickListener implements View.OnClickListener{

    final WhatsAppSender owner;
    final EditText messageInput;
    final ImageView firstImage;
    final ImageView secondImage;
    final String messageMode;
    final Dialog dialog;
    final RelativeLayout layout;
    final String messageType;
    final String messageKey;

    MessageSendClickListener(final WhatsAppSender owner, final EditText messageInput, final ImageView firstImage,
                             final ImageView secondImage, final String messageMode, final Dialog dialog,
                             final RelativeLayout layout, final String messageType, final String messageKey){

        this.owner = owner;
        this.messageInput = messageInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.messageMode = messageMode;
        this.dialog = dialog;
        this.layout = layout;
        this.messageType = messageType;
        this.messageKey = messageKey;
    }

    @Override
    public void onClick(View v) {

        String message = messageInput.getText().toString();
        // Only the exact empty string is rejected; a message of spaces passes and is sent as
        // typed.
        if (message.equals("")){
            AddMember.showMessage(owner.activity, "Message is Empty", "e");
        } else {
            firstImage.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
            // owner.selectedType is read at click time, while messageMode, messageType and
            // messageKey are fixed when the listener is built.
            owner.sendMessageRequest(messageMode, message, dialog, layout, owner.selectedType, messageType, messageKey);
        }
    }
}

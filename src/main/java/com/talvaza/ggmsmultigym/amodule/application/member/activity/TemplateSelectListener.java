/*
 * Selection handler for the template spinner in the message dialog that WhatsAppSender builds. The
 * selected position indexes both owner.typeNames and owner.templateTexts, so those lists must stay
 * aligned with the spinner's items. It stores the type in owner.selectedType, picks a background
 * image for that type, and fills the message box with the template text.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import app.resources.DrawableIds;

class TemplateSelectListener implements AdapterView.OnItemSelectedListener {
    final WhatsAppSender owner;
    final ImageView picView;
    final ImageView closeView;
    final ImageView imageView;
    final EditText messageEdit;

    TemplateSelectListener(WhatsAppSender owner, ImageView picView, ImageView closeView, ImageView imageView, EditText messageEdit) {
        this.owner = owner;
        this.picView = picView;
        this.closeView = closeView;
        this.imageView = imageView;
        this.messageEdit = messageEdit;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.selectedType = owner.typeNames.get(position);
        String template = owner.templateTexts.get(position);

        // Both image controls are hidden on every selection; only an unrecognized type shows
        // picView again below.
        picView.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);

        // Types are matched without regard to case, except Followup, which is a case-sensitive
        // substring test: Payment Followup matches, while payment followup falls through to the
        // default branch.
        if (owner.selectedType.equalsIgnoreCase("Select a Type")) {
            imageView.setImageResource(DrawableIds.w_default_bg);
        } else if (owner.selectedType.equalsIgnoreCase("Birthday")) {
            imageView.setImageResource(DrawableIds.w_birthday);
        } else if (owner.selectedType.equalsIgnoreCase("Renewal")) {
            imageView.setImageResource(DrawableIds.w_renew);
        } else if (owner.selectedType.equalsIgnoreCase("greeting")) {
            imageView.setImageResource(DrawableIds.w_welcome);
        } else if (owner.selectedType.equalsIgnoreCase("enquiry") || owner.selectedType.equalsIgnoreCase("Inquiry")) {
            imageView.setImageResource(DrawableIds.w_enquiry);
        } else if (owner.selectedType.equalsIgnoreCase("anniversary")) {
            imageView.setImageResource(DrawableIds.w_anniversary);
        } else if (owner.selectedType.equalsIgnoreCase("offers")) {
            imageView.setImageResource(DrawableIds.w_offers);
        } else if (owner.selectedType.equalsIgnoreCase("holiday")) {
            imageView.setImageResource(DrawableIds.w_holiday);
        } else if (owner.selectedType.contains("Followup")) {
            imageView.setImageResource(DrawableIds.w_followup);
        } else {
            // Any other type keeps the default background but shows picView, so an image can be
            // picked for it.
            imageView.setImageResource(DrawableIds.w_default_bg);
            picView.setVisibility(View.VISIBLE);
        }

        messageEdit.setText(template);
        // Moving the cursor to the end lets typing extend the template instead of starting before
        // it.
        messageEdit.setSelection(messageEdit.getText().length());
    }

    /**
     * Clearing the selection changes nothing, so the last type and text remain.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

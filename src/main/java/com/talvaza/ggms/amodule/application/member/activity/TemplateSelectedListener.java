/*
 * Reacts to a template choice in the WhatsApp share dialog. The selected position indexes the
 * parallel smsTypeNames and smsTypeIds lists. The name is stored in the helper's placeholder and
 * picks the preview drawable. The smsTypeIds entry is put into messageText with the cursor at its
 * end.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.talvaza.ggms.R;

class TemplateSelectedListener implements AdapterView.OnItemSelectedListener
{
    final WhatsAppShareHelper parent;
    final ImageView topImage;
    final ImageView bottomImage;
    final ImageView templateImage;
    final EditText messageText;

    TemplateSelectedListener(WhatsAppShareHelper helper, ImageView topImage, ImageView bottomImage, ImageView templateImage, EditText messageText)
    {
        this.parent = helper;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.templateImage = templateImage;
        this.messageText = messageText;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        this.parent.placeholder = this.parent.smsTypeNames.get(position);
        String str = this.parent.smsTypeIds.get(position);
        // Both overlay images are hidden first. Only the fallback branch shows topImage again, and
        // bottomImage stays hidden in every branch.
        this.topImage.setVisibility(View.GONE);
        this.bottomImage.setVisibility(View.GONE);
        // Exact names are matched ignoring case. "Followup" is matched with contains, which is
        // case-sensitive. For example, "Renewal Followup" is not equal to "Renewal", so it reaches
        // the contains check and shows w_followup. "followup" in lowercase fails that check and
        // falls through to the default branch.
        if (this.parent.placeholder.equalsIgnoreCase("Select a Type"))
            this.templateImage.setImageResource(R.drawable.w_default_bg);
        else if (this.parent.placeholder.equalsIgnoreCase("Birthday"))
            this.templateImage.setImageResource(R.drawable.w_birthday);
        else if (this.parent.placeholder.equalsIgnoreCase("Renewal"))
            this.templateImage.setImageResource(R.drawable.w_renew);
        else if (this.parent.placeholder.equalsIgnoreCase("greeting"))
            this.templateImage.setImageResource(R.drawable.w_welcome);
        else if (this.parent.placeholder.equalsIgnoreCase("enquiry"))
            this.templateImage.setImageResource(R.drawable.w_enquiry);
        else if (this.parent.placeholder.equalsIgnoreCase("anniversary"))
            this.templateImage.setImageResource(R.drawable.w_anniversary);
        else if (this.parent.placeholder.equalsIgnoreCase("offers"))
            this.templateImage.setImageResource(R.drawable.w_offers);
        else if (this.parent.placeholder.equalsIgnoreCase("holiday"))
            this.templateImage.setImageResource(R.drawable.w_holiday);
        else if (this.parent.placeholder.contains("Followup"))
            this.templateImage.setImageResource(R.drawable.w_followup);
        else
        {
            // Any unrecognized name gets the default background with topImage visible. "Select a
            // Type" gets the same background but no topImage.
            this.templateImage.setImageResource(R.drawable.w_default_bg);
            this.topImage.setVisibility(View.VISIBLE);
        }
        this.messageText.setText(str);
        // Places the cursor at the end of the inserted text.
        this.messageText.setSelection(this.messageText.getText().length());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }
}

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

    TemplateSelectedListener(WhatsAppShareHelper paramWhatsAppShareHelper, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, EditText paramEditText)
    {
        this.parent = paramWhatsAppShareHelper;
        this.topImage = paramImageView1;
        this.bottomImage = paramImageView2;
        this.templateImage = paramImageView3;
        this.messageText = paramEditText;
    }

    /**
     * templateTypes and templateMessages are read by spinner position and must stay index-aligned.
     */
    @Override
    public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        this.parent.placeholder = this.parent.smsTypeNames.get(paramInt);
        String str = this.parent.smsTypeIds.get(paramInt);
        // Both extra images are hidden first. Only a type that matches none of the known names
        // shows topImage again.
        this.topImage.setVisibility(View.GONE);
        this.bottomImage.setVisibility(View.GONE);
        // All checks ignore case except "Followup", which is a case-sensitive substring match. It
        // catches any type that contains it.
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
            this.templateImage.setImageResource(R.drawable.w_default_bg);
            this.topImage.setVisibility(View.VISIBLE);
        }
        this.messageText.setText(str);
        // Puts the cursor after the inserted message.
        this.messageText.setSelection(this.messageText.getText().length());
    }

    @Override
    public void onNothingSelected(AdapterView<?> paramAdapterView)
    {
    }
}

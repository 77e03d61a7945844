/*
 * Toggles the payment detail section of the AddMember screen from a checkable control.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.CompoundButton;

import app.resources.DrawableIds;

class AddMemberExpandCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final AddMember addMember;

    AddMemberExpandCheckedListener(final AddMember addMember){
        this.addMember = addMember;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked shows paymentDetailLayout with a down arrow in planImage; unchecked removes it
        // from the layout (GONE, not INVISIBLE) and shows a right arrow.
        if (isChecked) {
            addMember.paymentDetailLayout.setVisibility(View.VISIBLE);
            addMember.planImage.setImageResource(DrawableIds.ic_arrow_down);
        } else {
            addMember.paymentDetailLayout.setVisibility(View.GONE);
            addMember.planImage.setImageResource(DrawableIds.ic_arrow_right);
        }


    }

}

/*
 * Shows or hides the payment-detail section of the AddMember screen when a compound button
 * changes. Checking it shows paymentDetailLayout with a down-arrow icon, and unchecking hides it
 * with a right-arrow icon.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.talvaza.ggms.R;

class AddMemberCheckedChangeListener2 implements android.widget.CompoundButton.OnCheckedChangeListener {











    AddMemberCheckedChangeListener2(AddMember addmember)
    {
        this.member = addmember;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if (flag)
        {
            member.paymentDetailLayout.setVisibility(View.VISIBLE);
            member.planIcon.setImageResource(R.drawable.ic_arrow_down);
            return;
        } else
        {
            // GONE rather than INVISIBLE, so the collapsed section takes no layout space.
            member.paymentDetailLayout.setVisibility(View.GONE);
            member.planIcon.setImageResource(R.drawable.ic_arrow_right);
            return;
        }
    }

    final AddMember member;
}

/*
 * Click listener that opens RenewPlan.openDatePicker on uDateView, passing the tag "date".
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class RenewPlanStartDateClick  implements View.OnClickListener
{
    final RenewPlan owner;
    RenewPlanStartDateClick(RenewPlan owner)
    {
        this.owner=owner;
    }
    @Override
    public void onClick(View view) {
        RenewPlan.openDatePicker(owner, owner.uDateView,"date");
    }
}

/*
 * Reacts to the assigned and unassigned radio buttons by storing "ass" or "unass" in the owner's
 * filter and reloading the list; any other checked id is ignored. The stored filter is reused when
 * a delete succeeds.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class AssignmentCheckedListener implements RadioGroup.OnCheckedChangeListener  {
    final ManageCyleRo owner;
   AssignmentCheckedListener(ManageCyleRo o)  {
        owner = o;
    }
   @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.rb_ass) {  // assigned checked
            owner.filter = "ass";
            owner.loadEnquiryTypes(owner.filter);
        } else if (checkedId == ResourceIds.rb_unass) {
            owner.filter = "unass";
            owner.loadEnquiryTypes(owner.filter);
        }
    }
}

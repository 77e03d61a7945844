/*
 * Switches ManageIxveTia between assigned and unassigned categories when a radio button is
 * checked.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class IxveTiaCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
		
		final ManageIxveTia activity;
		
		IxveTiaCheckedChangeListener(ManageIxveTia activity) {
			this.activity = activity;
		}
		
		@Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            
            if(checkedId == ResourceIds.rb_ass) {
                // The filter is stored on the activity before loading, so later reloads after a
                // delete or onAction keep this view. Checked ids other than these two buttons are
                // ignored.
                activity.filter = "ass";
                activity.loadCategories(activity.filter);
            } else if(checkedId == ResourceIds.rb_unass) {
				activity.filter = "unass";
                activity.loadCategories(activity.filter);
			}
        }
		
	}

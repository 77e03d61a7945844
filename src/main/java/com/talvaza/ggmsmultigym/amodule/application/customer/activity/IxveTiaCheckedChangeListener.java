package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

/**
 * Switches the list between assigned and unassigned categories.
 */
class IxveTiaCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
		
		final ManageIxveTia activity;
		
		IxveTiaCheckedChangeListener(ManageIxveTia activity) {
			this.activity = activity;
		}
		
		@Override
        public void onCheckedChanged(RadioGroup p1, int p2) {
            
            // The filter is stored before loading so that a reload after a delete keeps this view.
            // Other checked ids are ignored.
            if(p2 == ResourceIds.rb_ass) {
                activity.filter = "ass";
                activity.loadCategories(activity.filter);
            } else if(p2 == ResourceIds.rb_unass) {
				activity.filter = "unass";
                activity.loadCategories(activity.filter);
			}
        }
		
	}

/*
 * Checks the category field on each tap and starts the matching request on AddIxveTia. The text is
 * trimmed into categoryName, an empty result only shows a Snackbar prompt, and otherwise mode
 * "add" calls addCategory while any other mode calls updateCategory.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.view.View;

import app.resources.StringIds;

import com.google.android.material.snackbar.Snackbar;

class AddIxveTiaClickListener implements View.OnClickListener {
		
		final AddIxveTia activity;
		
		AddIxveTiaClickListener(AddIxveTia activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View p1) {
			activity.categoryName = activity.categoryField.getText().toString().trim();

			if(activity.categoryName.equals("")) {
				Snackbar.make(activity.mainLayout, this.activity.getString(StringIds.insert_customer_category), Snackbar.LENGTH_LONG)
					.show();
			} else {
				if(activity.mode.equals("add")) {
					
					activity.addCategory();
					
				} else {
					
					activity.updateCategory();
					
				}
			}
		}
	}

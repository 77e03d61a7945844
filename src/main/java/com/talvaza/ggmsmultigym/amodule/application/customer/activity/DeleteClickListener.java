/*
 * Backs the "Yes" button of the delete confirmation, passing the category id captured when the
 * dialog was built to ManageIxveTia.deleteCategory.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.content.DialogInterface;

class DeleteClickListener implements DialogInterface.OnClickListener {

		final ManageIxveTia activity;
		final String categoryId;

		DeleteClickListener(ManageIxveTia activity, String id) {
			this.activity = activity;
			this.categoryId = id;
		}

		public void onClick(DialogInterface dialog, int which) {
			activity.deleteCategory(categoryId);
		}
	}

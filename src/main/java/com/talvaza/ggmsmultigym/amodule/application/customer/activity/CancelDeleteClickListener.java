/*
 * Backs the "No" button of the delete confirmation. It does nothing, because the dialog closes
 * itself after a button press and nothing is deleted.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {
		
		final ManageIxveTia activity;
		
		CancelDeleteClickListener(ManageIxveTia activity) {
			this.activity = activity;
		}
		public void onClick(DialogInterface dialog, int which) {

		}
	}

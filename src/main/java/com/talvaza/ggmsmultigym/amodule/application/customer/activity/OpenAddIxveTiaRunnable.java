/*
 * Runs one second after the add item is chosen. It dismisses whichever dialog is then in
 * activity.progressDialog and starts AddIxveTia with no extra, so the form opens in add mode.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.content.Intent;

class OpenAddIxveTiaRunnable implements Runnable {
	
		final ManageIxveTia activity;
		
		OpenAddIxveTiaRunnable(ManageIxveTia activity) {
			this.activity = activity;
		}

		public void run() {
			activity.progressDialog.dismiss();
			Intent i = new Intent(activity.getBaseContext(), AddIxveTia.class);
			activity.startActivity(i);
		}
	}

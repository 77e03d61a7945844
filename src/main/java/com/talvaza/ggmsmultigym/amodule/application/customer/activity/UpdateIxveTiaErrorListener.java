package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Any failure only closes the dialog and leaves the form filled for another try.
 */
class UpdateIxveTiaErrorListener implements t.a_2 {
		
		final AddIxveTia activity;
		
		UpdateIxveTiaErrorListener(AddIxveTia activity) {
			this.activity = activity;
		}

		@Override
		public void a(y error) {
			
			activity.progressDialog.dismiss();
			
		}
	}

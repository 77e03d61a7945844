package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Any failure only closes the dialog and leaves the list as it was.
 */
class DeleteIxveTiaErrorListener implements t.a_2 {
		
		final ManageIxveTia activity;
		
		DeleteIxveTiaErrorListener(ManageIxveTia activity) {
			this.activity = activity;
		}

		@Override
		public void a(y error) {
			
			activity.progressDialog.dismiss();
			
		}
	}

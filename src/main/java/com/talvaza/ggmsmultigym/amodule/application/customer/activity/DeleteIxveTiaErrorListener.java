/*
 * On a failed delete request, this only dismisses the progress dialog; the list is not reloaded,
 * so it still shows the category.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteIxveTiaErrorListener implements Response.ErrorListener {
		
		final ManageIxveTia activity;
		
		DeleteIxveTiaErrorListener(ManageIxveTia activity) {
			this.activity = activity;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			
			activity.progressDialog.dismiss();
			
		}
	}

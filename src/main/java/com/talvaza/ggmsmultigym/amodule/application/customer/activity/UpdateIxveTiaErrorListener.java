/*
 * On a failed update request, this only dismisses the progress dialog, so the form stays open with
 * the edited text and can be submitted again.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateIxveTiaErrorListener implements Response.ErrorListener {
		
		final AddIxveTia activity;
		
		UpdateIxveTiaErrorListener(AddIxveTia activity) {
			this.activity = activity;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			
			activity.progressDialog.dismiss();
			
		}
	}

/*
 * A Volley StringRequest with no overrides, used for the delete POST; its raw body goes to
 * DeleteIxveTiaResponseListener, and it keeps a reference to the activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class DeleteIxveTiaRequest extends StringRequest {
		
		final ManageIxveTia activity;
		
		DeleteIxveTiaRequest(final ManageIxveTia activity, int type, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
			super(type, url, listener,errorListener);
			this.activity = activity;
		}
		
	}

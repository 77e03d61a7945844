/*
 * Handles the delete response from ManageIxveTia: it dismisses the dialog and parses the body.
 * When "error" reads "false" it reports success and reloads the list; otherwise it shows the
 * server's "msg".
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteIxveTiaResponseListener implements Response.Listener<String> {
	
		final ManageIxveTia activity;
		
		DeleteIxveTiaResponseListener(ManageIxveTia activity) {
			this.activity = activity;
		}

		@Override
		public void onResponse(String response) {
			
			activity.progressDialog.dismiss();
			
			JsonResponseParser parser = new JsonResponseParser(response);
			
			JSONObject output = parser.parseJson();
			
			try {
				if(output.getString("error").equals("false")) {
					AddMember.showMessage(activity, "Category Deleted Successfully", "s");
					// Reloads with the current filter. loadCategories starts from a new empty
					// list, so the deleted entry drops out without duplicating the rest.
					activity.loadCategories(activity.filter);
				} else {
					String msg = output.getString("msg");
					Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG)
						.show();
				}
			} catch(JSONException e) {
				activity.progressDialog.dismiss();
				e.printStackTrace();
			}

		}
	}

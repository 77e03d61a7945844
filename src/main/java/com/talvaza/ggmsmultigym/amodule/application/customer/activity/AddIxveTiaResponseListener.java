/*
 * Handles the add response: it dismisses the dialog, parses the body with JsonResponseParser, and
 * then branches on the "error" field.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddIxveTiaResponseListener implements Response.Listener<String> {
		
		final AddIxveTia activity;
		
		AddIxveTiaResponseListener(AddIxveTia activity) {
			this.activity = activity;
		}

		@Override
		public void onResponse(String response) {
			
			activity.progressDialog.dismiss();
			
			JsonResponseParser parser = new JsonResponseParser(response);
			
			JSONObject output = parser.parseJson();
			
			try {
				// getString coerces non-string values, so both the text "false" and a JSON boolean
				// false count as success; a missing key throws into the catch below.
				if(output.getString("error").equals("false")) {
					AddMember.showMessage(activity, "Category Added Successfully", "s");
					// Opens a fresh ManageIxveTia so the new category appears, then closes this
					// form.
					Intent i = new Intent(activity.getBaseContext(), ManageIxveTia.class);
					activity.startActivity(i);
					activity.finish();
				} else {
					// Any other value shows the server's "msg" text in a Snackbar and leaves the
					// form open for correction.
					String msg = output.getString("msg");
					Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG)
						.show();
				}
			} catch(JSONException e) {
				// Reached when "error" or "msg" is missing; the form stays open and only the stack
				// trace is logged.
				activity.progressDialog.dismiss();
				e.printStackTrace();
			}
			
		}
	}

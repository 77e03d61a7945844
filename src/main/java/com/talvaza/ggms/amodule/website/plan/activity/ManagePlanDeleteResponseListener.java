/*
 * Handles the reply to a plan action request. When the string form of the error value is false, it
 * dismisses the dialog, empties the plan list, notifies the adapter and calls loadPlans to fetch
 * the list again; only a delete action also shows a success snackbar. Otherwise the server's
 * error_msg appears in a long snackbar.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class ManagePlanDeleteResponseListener implements Response.Listener<String> {
	final ManagePlanActivity activity;
	final String action;

	ManagePlanDeleteResponseListener(ManagePlanActivity activity,
			String action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onResponse(String response) {

		JSONObject jObj = new JsonParser(response).parseJson();

		try {
			if (jObj.getString("error").equals("false")) {

				activity.progressDialog.dismiss();
				// ManagePlanListResponseListener appends to plans, so the list must be emptied
				// before a reload or the rows would appear twice.
				activity.plans.clear();
				activity.planAdapter.notifyDataSetChanged();
				activity.loadPlans();

				if (action.equals("delete")) {

					Snackbar snackbarr = Snackbar
							.make(activity.contentLayout, "Well Done! Deleted Successfully.",
									Snackbar.LENGTH_LONG);

					View snackbarView = snackbarr.getView();
					snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
					TextView textView = snackbarView
							.findViewById(R.id.snackbar_text);
					textView.setTextColor(Color.WHITE);
					snackbarr.show();
				}

			} else {
				activity.progressDialog.dismiss();
				Snackbar.make(activity.contentLayout, jObj.getString("error_msg"),
						Snackbar.LENGTH_LONG).show();
			}
		} catch (JSONException e) {
			// JSON error
			e.printStackTrace();
		}
	}
}

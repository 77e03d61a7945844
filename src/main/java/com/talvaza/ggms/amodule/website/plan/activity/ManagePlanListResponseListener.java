/*
 * Turns the JSON array of plans into PlanItem rows appended to the activity's plans list. After
 * the loop it dismisses the progress dialog and binds a newly built PlanAdapter to the plan list
 * view.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.Response;

import app.plan.manage.PlanAdapter;
import app.plan.manage.PlanItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ManagePlanListResponseListener implements Response.Listener<JSONArray> {
	final ManagePlanActivity activity;

	ManagePlanListResponseListener(ManagePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONArray response) {

		for (int i = 0; i < response.length(); i++) {
			PlanItem item = new PlanItem();

			try {
				JSONObject plan = response.getJSONObject(i);
				item.setId(plan.getString("id"));
				item.setName(plan.getString("pname"));
				item.setAmount(plan.getString("amount"));
				item.setDuration(plan.getString("duration"));
				item.setContent(plan.getString("content"));

				// A show value of 1 gives Showing and any other value gives Hidden; for example,
				// show 0 gives Hidden.
				if (plan.getString("show").equals("1"))
					item.setStatus("Showing");
				else
					item.setStatus("Hidden");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// The item is added even when parsing fails partway, and then only the fields read
			// before the error are set.
			activity.plans.add(item);
		}

		activity.progressDialog.dismiss();
		activity.planAdapter = new PlanAdapter(activity, activity.plans, activity);
		activity.planList.setAdapter(activity.planAdapter);
	}
}

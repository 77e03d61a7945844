/*
 * Turns the list response into CustCategory objects in activity.categories, then sets a new
 * IxveTiaAdapter on the RecyclerView and shows the count in a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import app.ixvetia.ui2.IxveTiaAdapter;
import app.ixvetia.ui2.CustCategory;
import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class IxveTiaListResponseListener implements Response.Listener<JSONArray> {
		
		final ManageIxveTia activity;
		
		IxveTiaListResponseListener(ManageIxveTia activity) {
			this.activity = activity;
		}
		
		@Override
		public void onResponse(JSONArray response) {
			
			activity.progressDialog.dismiss();
			
			for (int i = 0; i < response.length(); i++) {
					
					CustCategory category = new CustCategory();
					
					// Fields are read in the order id, cust_cat, gym_id, gym_names. If one is
					// missing, the exception is logged and the object is still added with only the
					// fields set before it.
					try {
						JSONObject categoryObject = response.getJSONObject(i);
						category.setId(categoryObject.getString("id"));
						category.setName(categoryObject.getString("cust_cat"));
						category.setAssignedGymIds(categoryObject.getString("gym_id"));
						category.setAssignedGymNames(categoryObject.getString("gym_names"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					activity.categories.add(category);
					
				}
				
				activity.adapter = new IxveTiaAdapter(activity, activity.categories, activity);
				activity.categoryList.setAdapter(activity.adapter);
				
				// LENGTH_INDEFINITE keeps the count on screen until another Snackbar replaces it;
				// for example, three entries give "Total: 3 Category".
				Snackbar.make(activity.mainLayout, "Total: " + String.valueOf(activity.categories.size()) + " Category", Snackbar.LENGTH_INDEFINITE).show();
		}
	}

/*
 * Handles a failed list request: it dismisses the progress dialog, hides the RecyclerView that
 * loadCategories made visible, and shows "No data Found". Volley also routes a body that is not a
 * JSON array here.
 */
package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class IxveTiaListErrorListener implements Response.ErrorListener {
		
		final ManageIxveTia activity;
		
		IxveTiaListErrorListener(ManageIxveTia activity) {
			this.activity = activity;
		}
	
		@Override
		public void onErrorResponse(VolleyError error) {

                activity.progressDialog.dismiss();
                activity.categoryList.setVisibility(View.GONE);
                AddMember.showMessage(activity, "No data Found", "e");
            
        }
	}

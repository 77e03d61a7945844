package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any request failure is shown as "No data Found" and hides the list.
 */
class IxveTiaListErrorListener implements t.a_2 {
		
		final ManageIxveTia activity;
		
		IxveTiaListErrorListener(ManageIxveTia activity) {
			this.activity = activity;
		}
	
		@Override
		public void a(y error) {

                activity.progressDialog.dismiss();
                // loadCategories makes the list visible again on the next load.
                activity.categoryList.setVisibility(View.GONE);
                AddMember.showMessage(activity, "No data Found", "e");
            
        }
	}

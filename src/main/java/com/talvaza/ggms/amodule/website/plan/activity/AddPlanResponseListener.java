/*
 * Handles the add-plan reply and treats a string-form error value of false as success. Success
 * dismisses the progress dialog, clears the four inputs and shows an indefinite gray snackbar
 * whose Manage action goes through ReturnToManagePlanClickListener. A failure shows the server's
 * error_msg, and an unreadable reply shows a fixed message. The dialog is dismissed in each of
 * these three branches.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddPlanResponseListener implements Response.Listener<String> {
	final AddPlanActivity activity;

	AddPlanResponseListener(AddPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		JSONObject jObj = new JsonParser(response).parseJson();
		try {
			if (jObj.getString("error").equals("false")) {
				// The value is discarded, but a missing msg key throws here, so the reply is
				// reported as unreadable instead of as a success.
				jObj.getString("msg");

				activity.progressDialog.dismiss();

				activity.nameInput.setText("");
				activity.durationInput.setText("");
				activity.amountInput.setText("");
				activity.descriptionInput.setText("");

				Snackbar snackbarr = Snackbar
						.make(activity.contentLayout, "Well Done! Added Successfully.", Snackbar.LENGTH_INDEFINITE);

				snackbarr.setAction("Manage", new ReturnToManagePlanClickListener(this));
				// The action and message text are recoloured to stand out on the gray background
				// set just below.
				snackbarr.setActionTextColor(ContextCompat.getColor(activity, R.color.White));

				View snackbarView = snackbarr.getView();
				snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Gray));
				TextView textView = snackbarView.findViewById(R.id.snackbar_text);
				textView.setTextColor(Color.WHITE);
				snackbarr.show();

			} else {
				activity.progressDialog.dismiss();
				String errmsg = jObj.getString("error_msg");
				AddMember.showMessage(activity, errmsg, "e");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			activity.progressDialog.dismiss();
			AddMember.showMessage(activity, "Unable to read server response", "e");
		}
	}
}

/*
 * Handles the add-product reply and counts a string-form error value of false as success, while
 * any other value shows the server's error_msg. On success it dismisses the progress dialog,
 * resets the form and image, and reloads the categories with the spinner disabled until they
 * return. It then shows an indefinite snackbar whose Manage action opens the product list.
 */
package com.talvaza.ggms.amodule.website.product.activity;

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

class AddProductResponseListener implements Response.Listener<String> {
	final AddProductActivity activity;

	AddProductResponseListener(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {

		JSONObject jObj = new JsonParser(response).parseJson();

		try {
			if (jObj.getString("error").equals("false")) {

				activity.progressDialog.dismiss();

				activity.productName.setText("");
				activity.contentField.setText("");
				activity.productImage.setImageDrawable(activity.getResources()
						.getDrawable(R.drawable.upload_image));
				// Cleared together with the placeholder image, so no previously picked bitmap is
				// kept.
				activity.selectedBitmap = null;

				activity.categorySpinner.setEnabled(false);
				activity.loadCategories();

				// The value is discarded, but a missing msg key throws here after the form was
				// already reset. In that case the snackbar is skipped and only the stack trace is
				// printed.
				jObj.getString("msg");
				Snackbar snackbarr = Snackbar
						.make(activity.mainLayout, "Well Done! Added Successfully.",
								Snackbar.LENGTH_INDEFINITE);

				snackbarr.setAction("Manage", new ManageProductClickListener(this));
				snackbarr.setActionTextColor(ContextCompat.getColor(activity, R.color.White));

				View snackbarView = snackbarr.getView();
				snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.Gray));
				TextView textView = (TextView) snackbarView
						.findViewById(R.id.snackbar_text);
				textView.setTextColor(Color.WHITE);
				snackbarr.show();

			} else {
				activity.progressDialog.dismiss();
				String errmsg = jObj.getString("error_msg");
				AddMember.showMessage(activity, errmsg, "e");
			}
		} catch (JSONException e) {
			// JSON error
			e.printStackTrace();
		}

	}

}

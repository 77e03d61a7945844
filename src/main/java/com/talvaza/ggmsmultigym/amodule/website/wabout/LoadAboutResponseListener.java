/*
 * Fills the About screen from the load reply. On success it shows the title as plain text and the
 * body rendered from HTML, then closes the loading dialog. A server error or any missing key shows
 * one generic message and also closes the dialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.wabout;

import android.text.Html;
import android.text.Spanned;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import org.json.JSONException;
import org.json.JSONObject;

class LoadAboutResponseListener implements Response.Listener<JSONObject> {

    final ManageAboutActivity activity;

    LoadAboutResponseListener(ManageAboutActivity activity) {
        this.activity = activity;

    }
    @Override
    public void onResponse(JSONObject jsonObject) {

        try {
           String err = jsonObject.getString("error");
            // Only the exact string "false" counts as success. Any other value shows the generic
            // error.
            if(err.equals("false")) {

                String title = jsonObject.getString("title");
                String body = jsonObject.getString("body");
                String message = jsonObject.getString("msg");

                // The body is HTML, so it becomes styled spans here. saveAbout later turns those
                // spans back into HTML with Html.toHtml.
                Spanned parsedContent = Html.fromHtml(body);
                // parseTitle strips markup, so a title of "<b>Our Gym</b>" is shown as "Our Gym".
                activity.titleField.setText(ManageAboutActivity.parseTitle(title).trim());
                activity.contentField.setText(parsedContent);

                 activity.progressDialog.dismiss();

            }

            else{
                AddMember.showMessage(activity,"Something Went Wrong", "e");
                 activity.progressDialog.dismiss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
           AddMember.showMessage(activity,"Something Went Wrong", "e");
             activity.progressDialog.dismiss();

        }


    }
}

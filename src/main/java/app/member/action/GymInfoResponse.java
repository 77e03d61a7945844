/*
 * Volley success handler for a gym-details request: it closes the progress dialog, reads the first
 * object of the returned array, writes its name and "city, state" into the given text views, and
 * loads the logo from the gym's upload folder with Picasso, handing load failures to
 * LogoFallbackCallback.
 */
package app.member.action;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GymInfoResponse implements com.android.volley.Response.Listener<JSONArray> {

    final MemberListAdapter presenter;
    final ProgressDialog dialog;
    final TextView nameView;
    final TextView cityStateView;
    final ImageView logoView;

    GymInfoResponse(MemberListAdapter adapter, ProgressDialog dialog, TextView nameView, TextView cityStateView, ImageView logoView) {
        this.presenter = adapter;
        this.dialog = dialog;
        this.nameView = nameView;
        this.cityStateView = cityStateView;
        this.logoView = logoView;
    }

    @Override
    public void onResponse(JSONArray responseArray) {
        // Dismissed before parsing, so the dialog closes even when the response cannot be read.
        dialog.dismiss();
        JSONObject gymObject = null;
        try {
            // An empty array makes getJSONObject(0) throw, and the method returns with the views
            // untouched.
            gymObject = responseArray.getJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        try {
            // A missing key throws JSONException into the catch below, and any view already set
            // keeps its new text.
            nameView.setText("" + gymObject.getString("name"));
            cityStateView.setText(gymObject.getString("city") + ", " + gymObject.getString("state"));
            String logoName = gymObject.getString("logo");
            if (!logoName.equals("")) {
                // With gymUrl "G" and logo "a.png" the image URL is "G/upload/logo/a.png".
                String imageUrl = presenter.gymUrl + "/upload/logo/" + logoName;
                com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.with(presenter.context).load(imageUrl);
                // skip the image caches so a changed logo is always fetched
                requestCreator.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, new com.squareup.picasso.MemoryPolicy[0]);
                requestCreator.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, new com.squareup.picasso.NetworkPolicy[0]);
                requestCreator.into(logoView, new LogoFallbackCallback(this));
            } else {
                logoView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the gym info response. It closes the progress dialog, fills the name and city views from
 * the first array entry, then loads the gym logo with Picasso and skips its caches.
 * LogoLoadCallback reads logoView and layout from this object to show either the logo or the
 * fallback layout once loading ends.
 */
package app.member.action2;

import android.app.ProgressDialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GymInfoResponseListener implements Response.Listener<JSONArray> {
    final MemberListAdapter owner;
    final ProgressDialog progress;
    final TextView nameView;
    final TextView cityView;
    final ImageView logoView;
    final LinearLayout layout;

    GymInfoResponseListener(MemberListAdapter owner, ProgressDialog progress, TextView nameView, TextView cityView, ImageView logoView, LinearLayout layout) {
        this.owner = owner;
        this.progress = progress;
        this.nameView = nameView;
        this.cityView = cityView;
        this.logoView = logoView;
        this.layout = layout;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The dialog is dismissed first so it closes even when the parsing below fails.
        progress.dismiss();

        JSONObject jsonObject = null;
        try {
            // Only the first element is used. An empty array throws JSONException here, and the
            // handler returns with the views unchanged.
            jsonObject = response.getJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            nameView.setText("" + jsonObject.getString("name"));
            cityView.setText(jsonObject.getString("city") + ", " + jsonObject.getString("state"));

            String check3 = jsonObject.getString("logo");
            // The logo field is a file name, joined to gymUrl under /upload/logo/.
            String logoPath = owner.gymUrl + "/upload/logo/" + check3;
            RequestCreator rt = Picasso.with(owner.context).load(logoPath);
            // Both the memory and the network cache are skipped, so a changed logo at the same
            // path is fetched again on each response.
            rt.memoryPolicy(MemoryPolicy.NO_CACHE);
            rt.networkPolicy(NetworkPolicy.NO_CACHE);
            rt.into(logoView, new LogoLoadCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

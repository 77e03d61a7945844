package app.member.action;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GymInfoResponse implements c.b.a.t.b_2<JSONArray> {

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
    public void a(JSONArray responseArray) {
        // Dismissed before parsing so the progress dialog closes even when the JSON lacks a field.
        dialog.dismiss();
        JSONObject gymObject = null;
        try {
            // Only the first array element is read; any later elements are ignored.
            gymObject = responseArray.getJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            nameView.setText("" + gymObject.getString("name"));
            // City and state are joined with ", ", so "A" and "B" show as "A, B".
            cityStateView.setText(gymObject.getString("city") + ", " + gymObject.getString("state"));
            String logoName = gymObject.getString("logo");
            if (!logoName.equals("")) {
                // For example, logo "x.png" gives gymUrl + "/upload/logo/x.png", so gymUrl should
                // carry no trailing slash.
                String imageUrl = presenter.gymUrl + "/upload/logo/" + logoName;
                c.j.b.J requestCreator = c.j.b.C.a(presenter.context).a(imageUrl);
                // skip the image caches so a changed logo is always fetched
                requestCreator.a(c.j.b.x.NO_CACHE, new c.j.b.x[0]);
                requestCreator.a(c.j.b.y.NO_CACHE, new c.j.b.y[0]);
                requestCreator.a(logoView, new LogoFallbackCallback(this));
            } else {
                // An empty logo name hides the view instead of loading anything.
                logoView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns a JSON array of team rows into TeamData items and appends them to activity.teamList. It
 * then builds a new TeamAdapter over that list, attaches it to the RecyclerView and closes the
 * progress dialog.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.team.manage.TeamAdapter;
import app.team.manage.TeamData;

class ManageTeamListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
  final ManageTeamActivity activity;

  ManageTeamListResponseListener(ManageTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONArray response) {
    // An empty array still produces an adapter and closes the dialog. The list is then simply
    // empty.
    for (int i = 0; i < response.length(); i++) {
      TeamData item = new TeamData();
      try {
        JSONObject jsonObject = response.getJSONObject(i);
        item.setTeamId(jsonObject.getString("id"));
        item.setName(jsonObject.getString("name"));
        item.setContent(jsonObject.getString("content"));
        // "1" maps to "Showing". Any other value, "0" included, maps to "Hidden". The label is
        // stored through setAmount.
        if (jsonObject.getString("show").equals("1")) {
          item.setAmount("Showing");
        } else {
          item.setAmount("Hidden");
        }
        String getImage = jsonObject.getString("image");
        // An image of "photo.png" becomes webBaseUrl + "/backend/upload/team/photo.png".
        final String image1 = activity.webBaseUrl + "/backend/upload/team/" + getImage;

        item.setImageUrl(image1);
        item.setDetail(jsonObject.getString("job"));
        // The social links go into general-purpose setters: twitter into note, facebook into role,
        // google into status and linkedin into address.
        item.setNote(jsonObject.getString("twitter"));
        item.setRole(jsonObject.getString("facebook"));
        item.setStatus(jsonObject.getString("google"));
        item.setAddress(jsonObject.getString("linkedin"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
      activity.teamList.add(item);
    }
    // A fresh adapter is built on each response instead of reusing the existing one.
    activity.teamAdapter = new TeamAdapter(activity, activity.teamList, activity);
    activity.teamRecyclerView.setAdapter(activity.teamAdapter);
    activity.progressDialog.dismiss();
  }
}

/*
 * Turns the team-list JSON array into Team objects and appends them to the activity's shared team
 * list. It then closes the loading dialog and attaches a new TeamAdapter over that list to the
 * RecyclerView. Clearing the list before a reload is left to the caller.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import app.team.manage2.Team;
import app.team.manage2.TeamAdapter;

class TeamListResponseListener implements Response.Listener<JSONArray> {

    final ManageTeamActivity activity;

    TeamListResponseListener(ManageTeamActivity activity) {
        this.activity = activity;

    }
    @Override
    public void onResponse(JSONArray response) {

        // An empty array adds nothing, but the dialog still closes and an adapter is still set
        // over whatever the list holds.
        for(int i=0; i<response.length(); i++){

            Team team = new Team();

            // Each item has its own try. A missing key stops filling that team but does not skip
            // it, because the add below runs after the catch.
            try {
                JSONObject jsonObject = response.getJSONObject(i);

                team.setId(jsonObject.getString("id"));
                team.setName(jsonObject.getString("name"));
                team.setContent(jsonObject.getString("content"));

                String status = jsonObject.getString("show");
                // Only "1" counts as shown. Any other value, such as "0" or "", is labelled
                // "Hidden".
                if(status.equals("1")){
                    team.setStatus("Showing");
                }
                else{
                    team.setStatus("Hidden");
                }

                String imagePath = jsonObject.getString("image");
                // With a webBaseUrl of "B" and an image of "a.jpg", this gives
                // "B/backend/upload/team/a.jpg".
                String imageUrl = activity. webBaseUrl + "/backend/upload/team/" + imagePath;
                team.setImageUrl(imageUrl);

                // Server keys map onto differently named setters: job becomes subtitle, twitter
                // becomes description, facebook becomes email, google becomes note and linkedin
                // becomes website.
                team.setSubtitle(jsonObject.getString("job"));
                team.setDescription(jsonObject.getString("twitter"));
                team.setEmail(jsonObject.getString("facebook"));
                team.setNote(jsonObject.getString("google"));
                team.setWebsite(jsonObject.getString("linkedin"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity. teams.add(team);

        }

        activity. progressDialog.dismiss();

        activity. adapter = new TeamAdapter(activity, activity. teams,activity);
        activity. recyclerView.setAdapter(activity. adapter);

    }
}

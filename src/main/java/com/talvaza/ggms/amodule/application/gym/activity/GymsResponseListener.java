/*
 * Handles the gym list reply by parsing the response text into JSON and checking its error flag.
 * When the account has several gyms, it builds one GymDetails per entry of gym_ids into
 * ManageGym's gymList and installs a new GymAdapter on the RecyclerView. A server-side error shows
 * the msg text in ManageGym's error dialog. It writes ManageGym's gymList and gymAdapter fields
 * directly, so gymRV must already be set up by onCreate.
 */
package com.talvaza.ggms.amodule.application.gym.activity;

import app.gym.list.GymAdapter;
import app.gym.list.GymDetails;

import com.android.volley.Response;

import com.talvaza.ggms.helper.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GymsResponseListener implements Response.Listener<String> {
    final ManageGym gym;

    GymsResponseListener(final ManageGym gym) {
        this.gym = gym;
    }

    @Override
    public void onResponse(String response) {
        gym.progressDialog.dismiss();

        // Parse the JSON response
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();

        try {
            // Flags are compared as text, so any error value other than "false" takes the error
            // branch.
            if (jsonObject.getString("error").equals("false")) {
                // When multi_gym is anything other than "1", no adapter is set and the list
                // loadGyms created stays empty.
                if (jsonObject.getString("multi_gym").equals("1")) {
                    gym.gymList = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("gym_ids");
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject gymContents = jsonArray.getJSONObject(index);
                        // The inner catch skips only an entry that lacks one of the ten fields, so
                        // one bad gym does not drop the others.
                        try {

                            GymDetails gym_ = new GymDetails();
                            gym_.setId(gymContents.getString("id"));
                            gym_.setGymName(gymContents.getString("gym_name"));
                            gym_.setUserGymUrl(gymContents.getString("gym_url"));
                            gym_.setUserBaseUrl(gymContents.getString("api_url"));
                            gym_.setWebBaseUrl(gymContents.getString("website_url"));
                            gym_.setGymSubsId(gymContents.getString("subs_id"));
                            gym_.setGymExpiry(gymContents.getString("end_date"));
                            gym_.setSubsStatus(gymContents.getString("subs_status"));
                            gym_.setCity(gymContents.getString("client_city"));
                            gym_.setMobile(gymContents.getString("client_mobile"));

                            gym.gymList.add(gym_);

                        } catch (JSONException ie) {
                            ie.printStackTrace();
                        }
                    }

                    // ManageGym is passed twice here; besides being the activity, it implements
                    // GymAdapter.GymSelectListener.
                    gym.gymAdapter = new GymAdapter(gym, gym.gymList, gym);
                    gym.gymRV.setAdapter(gym.gymAdapter);
                }
            } else {
                String errorMsg = jsonObject.getString("msg");
                gym.showErrorDialog(errorMsg);
            }
        } catch (JSONException e) {
            // A missing error, multi_gym, gym_ids or msg key lands here and leaves the screen with
            // neither a list nor a message.
            e.printStackTrace();
        }
    }
}

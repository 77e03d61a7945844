/*
 * Stores the organisation details from the server in the orgDetails preferences and subscribes to
 * the organisation's Firebase notification topic. MainActivityRefreshListener later reads the
 * stored imglibrary value to pick its cache-clearing path.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.google.firebase.messaging.FirebaseMessaging;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class OrgDetailsResponseListener implements Response.Listener<String> {
    final MainActivity activity;

    OrgDetailsResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("OrgResponse", response);
        JSONObject json = (new JsonResponseParser(response)).parseJson();

        try {
            // Nothing is stored unless error is the text "false"; any other value leaves the
            // earlier details as they were.
            if (json.getString("error").equals("false")) {
                SharedPreferences.Editor editor = this.activity.getSharedPreferences("orgDetails", Context.MODE_PRIVATE).edit();
                // A missing key throws JSONException before apply, so a partial set of fields is
                // never saved and the whole update is dropped.
                editor.putString("email", json.getString("email"));
                editor.putString("phone", json.getString("phone"));
                editor.putString("address", json.getString("address"));
                editor.putString("min_amt", json.getString("cbloss_amount"));
                editor.putString("cb_percent", json.getString("cbloss_percentage"));
                editor.putString("upi", json.getString("upi"));
                // A missing, "null" or empty img_library is saved as an empty string, which
                // selects the plain reload branch on refresh.
                if (json.has("img_library") && json.getString("img_library") != null && !json.getString("img_library").equalsIgnoreCase("null") && !json.getString("img_library").isEmpty()) {
                    editor.putString("imglibrary", json.getString("img_library"));
                } else {
                    editor.putString("imglibrary", "");
                }

                editor.apply();
                // The topic is subscribed only after the preferences are applied, and only when
                // the key holds a real name.
                if (json.has("notific_topic") && json.getString("notific_topic") != null && !json.getString("notific_topic").equalsIgnoreCase("null") && !json.getString("notific_topic").isEmpty()) {
                    FirebaseMessaging.getInstance().subscribeToTopic(json.getString("notific_topic"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}

/*
 * Volley success callback for the session request. It parses the JSON reply, and when error is the
 * text "false" it copies the account fields into appSession and then calls applyPermissions("").
 * Any other error value leads to sessionStatus(false). A missing key throws JSONException, which
 * is only printed, so the editor is never applied and neither activity method runs.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.SharedPreferences;

import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class SessionResponseListener implements com.android.volley.Response.Listener<String> {
	final MainActivity activity;

	SessionResponseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		JsonParser jsonParser = new JsonParser(response);
		JSONObject jsonObject = jsonParser.parseJson();
		try {
			if (jsonObject.getString("error").equals("false")) {
				SharedPreferences.Editor editor = activity.getSharedPreferences("appSession", 0).edit();

				// The base URL is the two parts joined with no separator, so api_url "host/" and
				// api_folder "v1/" give "host/v1/".
				editor.putString("userBaseUrl", jsonObject.getString("api_url") + jsonObject.getString("api_folder"));
				editor.putString("userGymUrl", jsonObject.getString("gym_url"));
				editor.putString("userName", jsonObject.getString("name"));
				editor.putString("userMobile", jsonObject.getString("phone_no"));
				editor.putString("userEmail", jsonObject.getString("email"));
				editor.putString("userAType", jsonObject.getString("account_type"));
				editor.putString("userPermission", jsonObject.getString("permission"));
				editor.putString("gymExpiry", jsonObject.getString("end_date"));
				editor.putString("uniqe_username", jsonObject.getString("username"));
				// Only admin accounts, matched case-insensitively, get gymMultiple written. For
				// other accounts any earlier value stays, because this editor does not clear the
				// file.
				if (jsonObject.getString("account_type").equalsIgnoreCase("admin")) {
					editor.putString("gymMultiple", jsonObject.getString("multi_gym"));
				}
				editor.apply();
				activity.applyPermissions("");
			} else {
				activity.sessionStatus(false);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

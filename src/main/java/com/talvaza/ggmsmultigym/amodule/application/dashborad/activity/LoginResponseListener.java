/*
 * Handles the account-details response. When "error" is "false", it sets the trial flag, copies
 * the account fields into "appSession", sets up single- or multi-gym access and reapplies menu
 * permissions. Any other "error" value logs out through confirmLogout(false). Gym ids arrive as
 * one comma-separated string, which is split into mainActivity.qrlist. A missing key makes
 * getString throw JSONException, which is only printed. Fields read before apply() are then not
 * saved, and the menu is not refreshed.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;
import app.resources.StringIds;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class LoginResponseListener implements com.android.volley.Response.Listener<String> {
    final MainActivity mainActivity;

    LoginResponseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                // The trial counts as expired only when "is_expire" is present and equals "1",
                // ignoring case. A missing key or any other value leaves the trial active.
                if (!jsonObject.has("is_expire") || !jsonObject.getString("is_expire").equalsIgnoreCase("1")) {
                    mainActivity.trialExpired = false;
                } else {
                    mainActivity.trialExpired = true;
                }
                SharedPreferences.Editor editor = mainActivity.getSharedPreferences("appSession", 0).edit();
                // The two parts are joined with no separator added; for example, "a/" plus "b/"
                // gives "a/b/".
                editor.putString("userBaseUrl", jsonObject.getString("api_url") + jsonObject.getString("api_folder"));
                editor.putString("userGymUrl", jsonObject.getString("gym_url"));
                editor.putString("userName", jsonObject.getString("name"));
                editor.putString("userMobile", jsonObject.getString("phone_no"));
                editor.putString("userEmail", jsonObject.getString("email"));
                editor.putString("userAType", jsonObject.getString("account_type"));
                editor.putString("userPermission", jsonObject.getString("permission"));
                editor.putString("gymExpiry", jsonObject.getString("end_date"));
                editor.putString("uniqe_username", jsonObject.getString("username"));
                editor.putString("gymMultiple", jsonObject.getString("multi_gym"));
                editor.putString("gymCount", jsonObject.getString("org_count"));
                editor.putString("access_gymid", jsonObject.getString("gym_id"));
                editor.putString("access_gymName", jsonObject.getString("gym_names"));
                editor.apply();
                // Only "1", in any case, turns on multi-gym handling. Any other value blanks the
                // in-memory gym fields and orgId.
                if (jsonObject.getString("multi_gym").equalsIgnoreCase("1")) {
                    mainActivity.qrlist = new ArrayList<>();
                    // split keeps a leading empty piece and drops trailing ones, and the check
                    // below skips the leading one. So ",4,7," gives ["", "4", "7"] and qrlist ends
                    // up as [4, 7].
                    for (String gymId : jsonObject.getString("gym_id").split(",")) {
                        if (!gymId.equals("")) {
                            mainActivity.qrlist.add(gymId);
                        }
                    }
                    // With exactly one gym, that gym is selected directly, its name is gym_names
                    // with commas removed, and the FAB is hidden. If every piece was empty, qrlist
                    // stays empty and neither branch runs.
                    if (mainActivity.qrlist.size() == 1) {
                        SharedPreferences.Editor editor2 = mainActivity.getSharedPreferences("appSession", 0).edit();
                        editor2.putString("gymName", jsonObject.getString("gym_names").replaceAll(",", "").trim());
                        editor2.putString("selectedorgId", mainActivity.qrlist.get(0));
                        editor2.putString("isMultipleAccess", "0");
                        editor2.apply();
                        mainActivity.fabButton.hide();
                    } else if (mainActivity.qrlist.size() > 1) {
                        SharedPreferences.Editor editor3 = mainActivity.getSharedPreferences("appSession", 0).edit();
                        // The current orgId is kept only if it appears between commas in gym_id.
                        // For example, gym_id ",4,7," with orgId "7" keeps it, while orgId "9"
                        // resets to all gyms. An id at either end matches only when gym_id carries
                        // the surrounding commas.
                        if (!jsonObject.getString("gym_id").contains("," + mainActivity.orgId + ",")) {
                            editor3.putString("gymName", mainActivity.getString(StringIds.all_gyms));
                            // The all-gyms selection carries the full id list in its value, for
                            // example "all&org_ids=,4,7,".
                            editor3.putString("selectedorgId", "all&org_ids=" + jsonObject.getString("gym_id"));
                            editor3.putString("position", "0");
                        }
                        editor3.putString("isMultipleAccess", "1");
                        editor3.apply();
                        mainActivity.fabButton.show();
                        // The manage-gym menu item gets this action view only when more than one
                        // gym is accessible.
                        mainActivity.nav_managegym.setActionView(LayoutIds.menu_icongym_m);
                    }
                } else {
                    // Single-gym accounts clear these four in-memory fields, but the preferences
                    // written above stay saved.
                    mainActivity.gymCount = "";
                    mainActivity.access_gymid = "";
                    mainActivity.access_gymName = "";
                    mainActivity.orgId = "";
                }
                // Both gym branches end here, and the return skips the logout below.
                mainActivity.applyMenuPermissions("");
                return;
            }
            // Reached when "error" is anything other than "false".
            mainActivity.confirmLogout(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}

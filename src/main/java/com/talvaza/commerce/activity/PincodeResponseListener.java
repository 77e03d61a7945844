package com.talvaza.commerce.activity;

import android.content.Context;
import android.content.SharedPreferences;
import com.talvaza.ggms.window.ExitActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the first object of a JSON array response and stores its s_pincode as user_Pincode in
 * App_Session. If its trash field is anything but "null", it clears six preference files and exits
 * the app. A JSON failure falls back to the activity's fetchUserForLogout with the pincode given
 * at construction.
 */
class PincodeResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final MainActivity activity;
    final String pincode;

    PincodeResponseListener(MainActivity activity, String pincode) {
        this.activity = activity;
        this.pincode = pincode;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        try {
            // An empty array makes getJSONObject(0) throw JSONException, which lands in the catch
            // below.
            JSONObject jObjData = jsonArray.getJSONObject(0);
            String spincode = jObjData.getString("s_pincode");
            // A "0" value is stored as the empty string; "560001" is stored unchanged.
            if (spincode.equalsIgnoreCase("0")){
                spincode ="";
            }
            SharedPreferences pref = activity.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("user_Pincode", spincode);
            editor.apply();
            // getString returns the text "null" for a JSON null. A missing trash key throws here,
            // after user_Pincode has already been saved.
            String trash = jObjData.getString("trash");
            // "NULL" or any other casing also skips the wipe, since equalsIgnoreCase ignores case.
            if (!trash.equals("null") && !trash.equalsIgnoreCase("null")) {

                SharedPreferences pref1 = activity.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = pref1.edit();
                editor1.clear();
                editor1.apply();

                SharedPreferences pref2 = activity.getSharedPreferences("CouponDiscount", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = pref2.edit();
                editor2.clear();
                editor2.apply();

                SharedPreferences pref3 = activity.getSharedPreferences("WishListPreference", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = pref3.edit();
                editor3.clear();
                editor3.apply();

                SharedPreferences pref4 = activity.getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = pref4.edit();
                editor4.clear();
                editor4.apply();

                // Clearing App_Session also removes the user_Pincode written above.
                SharedPreferences pref5 = activity.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor5 = pref5.edit();
                editor5.clear();
                editor5.apply();

                SharedPreferences pref6 = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor6 = pref6.edit();
                editor6.clear();
                editor6.apply();

                // Exit starts only after all six files are cleared.
                ExitActivity.exitApplication(activity);
                activity.finish();
            }

        } catch (JSONException je) {
            je.printStackTrace();
            // Any JSON error ends here, including an empty array or a missing field.
            activity.fetchUserForLogout(pincode);
        }
    }
}

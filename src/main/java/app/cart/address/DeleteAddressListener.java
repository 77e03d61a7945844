/*
 * Parses the delete response and stores it on the adapter. When "error" is the string "false", it
 * opens UserProfile with an extra asking it to show the address list again.
 */
package app.cart.address;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.user.profile.UserProfile;

import org.json.JSONException;

class DeleteAddressListener implements Response.Listener<String> {
    final DeleteAddressClickListener clickListener;

    DeleteAddressListener(DeleteAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(String response) {
        clickListener.adapter.response = new JsonResponseParser(response);
        clickListener.adapter.responseJson = clickListener.adapter.response.parseJson();
        try {
            // A missing "error" key throws JSONException, which is only printed. Any value other
            // than "false" produces no visible effect.
            String error = clickListener.adapter.responseJson.getString("error");
            if (error.equals("false")) {
                clickListener.adapter.responseJson.getString("msg");
                Intent intent = new Intent(clickListener.adapter.context, UserProfile.class);
                intent.putExtra("callAddressListPopUp","callAddressListPopUp");
                clickListener.adapter.context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

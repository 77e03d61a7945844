/*
 * Handles the string reply to a PlanFragment submission. It parses the text with JsonParser. When
 * the error field is "false", it shows the server message, finishes the current activity and opens
 * UserHome; otherwise it only shows the message.
 */
package app.gym.plan;

import android.content.Intent;
import android.widget.Toast;

import com.talvaza.ggms.helper.JsonParser;
import com.talvaza.ggms.umodule.activity.UserHome;

import com.android.volley.Response;
import org.json.JSONException;
import org.json.JSONObject;

class SubmitResponseListener implements Response.Listener<String> {
    private final PlanFragment fragment;

    SubmitResponseListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {

        fragment.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(response);
        JSONObject json = jsonParser.parseJson();

        try {

            // The error value is compared as text, so anything other than exactly "false" is
            // treated as failure.
            if (json.getString("error").equals("false")) {
                String msg = json.getString("msg");

                Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
                fragment.getActivity().finish();
                Intent intent = new Intent(fragment.getActivity(), UserHome.class);
                fragment.startActivity(intent);
            } else {
                String msg = json.getString("msg");
                Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            fragment.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}

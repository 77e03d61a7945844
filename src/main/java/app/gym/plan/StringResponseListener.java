/*
 * Handles the string reply to a plan submission. It dismisses the progress dialog, parses the
 * reply into JSON and shows the "msg" value in a long toast.
 */
package app.gym.plan;

import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class StringResponseListener implements Response.Listener<String> {
    StringResponseListener(PlanFragment planFragment) {
        this.owner = planFragment;
    }
    final PlanFragment owner;

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();

        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            // Success is the string "false" in "error", and it also reloads class plans and hides
            // the bill layout; any other value only shows the message.
            if (jsonObject.getString("error").equals("false")) {
                String message = jsonObject.getString("msg");
                Toast.makeText(owner.getActivity(), message, Toast.LENGTH_LONG).show();
                owner.loadPlans("class");
                owner.billLayout.setVisibility(View.GONE);
            } else {
                String message = jsonObject.getString("msg");
                Toast.makeText(owner.getActivity(), message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A reply without an "error" or "msg" key lands here, so no toast is shown.
            owner.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}

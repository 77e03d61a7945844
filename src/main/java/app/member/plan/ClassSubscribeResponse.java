/*
 * Handles the reply to a class request. The progress dialog closes before parsing, and the msg
 * text is shown on success and failure alike.
 */
package app.member.plan;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the reply's message; a sent request reloads the class schedule.
 */
class ClassSubscribeResponse implements Response.Listener<String> {
    private final PlanFragment fragment;

    ClassSubscribeResponse(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            // A missing msg key throws before the error check, so no reload happens.
            Toast.makeText(fragment.getActivity(), jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
            if (jsonObject.getString("error").equals("false")) {
                // Reloads with "class" directly, without changing planType, then hides the bill
                // section.
                fragment.loadPlans("class");
                fragment.billLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

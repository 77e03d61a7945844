/*
 * Handles the batch update reply. The progress dialog closes first, the msg text is toasted
 * whatever the outcome, and only an error of "false" goes on to refresh.
 */
package app.member.plan;

import android.widget.Toast;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the reply's message; a changed batch closes the sheet and refills the batch card.
 */
class BatchUpdateResponse implements Response.Listener<String> {
    private final PlanFragment fragment;

    BatchUpdateResponse(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        fragment.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            // If msg is missing, JSONException skips the rest, so nothing is refreshed.
            Toast.makeText(fragment.getActivity(), jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
            if (jsonObject.getString("error").equals("false")) {
                // batchSheet may be null; the refresh with an empty argument runs either way.
                if (fragment.batchSheet != null) {
                    fragment.batchSheet.dismiss();
                }
                fragment.fetchMemberBatch("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

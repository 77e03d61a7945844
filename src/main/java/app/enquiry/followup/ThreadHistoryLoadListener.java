/*
 * Turns the server's JSON array of follow-up entries into FollowUpItem objects and appends them to
 * the adapter's threads list. After hiding the loading bar, it shows them through a new
 * ThreadHistoryAdapter set on the given RecyclerView.
 */
package app.enquiry.followup;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ThreadHistoryLoadListener implements com.android.volley.Response.Listener<JSONArray> {

    final EnquiryAdapter activity;
    final ProgressBar progressBar;
    final RecyclerView recyclerView;

    ThreadHistoryLoadListener( EnquiryAdapter activity,  ProgressBar progressBar,  RecyclerView recyclerView){
        this.activity = activity;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        // The bar is hidden before parsing, so it disappears even when entries are malformed.
        progressBar.setVisibility(View.GONE);
        for (int i = 0; i < jsonArray.length(); i++) {
            FollowUpItem item = new FollowUpItem();
            try {
                JSONObject object = jsonArray.getJSONObject(i);
                item.setId(object.getString("id"));
                item.setUserId(object.getString("user_id"));
                item.setInqId(object.getString("inq_id"));
                item.setIfollowup(object.getString("ifollowup"));
                item.setInqThread(object.getString("inq_thread"));
                item.setLogDate(object.getString("date"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // threads is appended to, not cleared, so a second load lists its entries again after
            // the first set.
            activity.threads.add(item);
        }
        // Each load replaces helper with a new adapter over the same threads list.
        activity.helper = new ThreadHistoryAdapter(activity.context, activity.threads);
        recyclerView.setAdapter(activity.helper);
    }
}

/*
 * Turns the follow-up history reply into ThreadEntry objects and appends them to
 * EnquiryAdapter.threads, which loadThreads reset just before the request. It then shows them
 * through a new ThreadHistoryAdapter set on the sheet's list.
 */
package app.enquiry;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ThreadLoadListener implements com.android.volley.Response.Listener<JSONArray> {
    final EnquiryAdapter owner;
    final ProgressBar progressBar;
    final RecyclerView threadList;

    ThreadLoadListener(EnquiryAdapter owner, ProgressBar progressBar, RecyclerView threadList) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.threadList = threadList;
    }

    @Override
    public void onResponse(JSONArray response) {
        progressBar.setVisibility(View.GONE);

        // Reply order is kept, and an empty array still installs an adapter, giving an empty list.
        for (int i = 0; i < response.length(); i++) {

            ThreadEntry ThreadEntry = new ThreadEntry();

            JSONObject threadData = null;


            try {
                threadData = response.getJSONObject(i);
                ThreadEntry.setThreadId(threadData.getString("id"));
                ThreadEntry.setUserId(threadData.getString("user_id"));
                ThreadEntry.setInquiryId(threadData.getString("inq_id"));
                ThreadEntry.setFollowupDate(threadData.getString("ifollowup"));
                ThreadEntry.setThreadText(threadData.getString("inq_thread"));
                ThreadEntry.setLogDate(threadData.getString("date"));

            } catch (JSONException e) {
                // An element that fails to parse is still added with the fields set before the
                // failure: if "ifollowup" is missing, only id, user and inquiry are filled and the
                // rest stay null.
                e.printStackTrace();
            }
            owner.threads.add(ThreadEntry);

        }

        owner.threadAdapter = new ThreadHistoryAdapter(owner.context, owner.threads);
        threadList.setAdapter(owner.threadAdapter);
    }
}

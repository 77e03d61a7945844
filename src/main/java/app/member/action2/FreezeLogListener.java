/*
 * Turns the server's freeze-history reply into FreezeHistory rows and shows them in the given
 * RecyclerView. When the parsed reply's "error" reads "false", both views are made visible and
 * each "data" element becomes one entry appended to owner.freezeHistory. A new
 * FreezeHistoryAdapter over that shared list then replaces the list's adapter. Any other "error"
 * value hides the list.
 */
package app.member.action2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.member.freezehistory.FreezeHistory;
import app.member.freezehistory.FreezeHistoryAdapter;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FreezeLogListener implements com.android.volley.Response.Listener<String> {
    final MemberListAdapter owner;
    final RecyclerView recyclerView;
    final TextView emptyView;
    FreezeLogListener(MemberListAdapter owner, RecyclerView recyclerView, TextView emptyView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
    public void onResponse(String response) {
        JsonResponseParser parserJSon = new JsonResponseParser(response);
        JSONObject jsonData = parserJSon.parseJson();
        try {
            String error = jsonData.getString("error");
            if (error.equals("false")) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                JSONArray jsonDataArray = jsonData.getJSONArray("data");
                // owner.freezeHistory is not emptied here, so a second reply adds its rows after
                // those of the first.
                for (int i = 0; i < jsonDataArray.length(); i++) {
                    FreezeHistory freezeHistory = new FreezeHistory();
                    try {
                        JSONObject jsonMainData = jsonDataArray.getJSONObject(i);
                        freezeHistory.setFreezeDate(jsonMainData.getString("freeze_date"));
                        freezeHistory.setType(jsonMainData.getString("type"));
                        freezeHistory.setDateTime(jsonMainData.getString("date_time"));
                        freezeHistory.setDevice(jsonMainData.getString("device"));
                        freezeHistory.setLogBy(jsonMainData.getString("log_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    owner.freezeHistory.add(freezeHistory);
                }
                FreezeHistoryAdapter freezeHistoryAdapter =
                        new FreezeHistoryAdapter(owner.context, owner.freezeHistory);
                recyclerView.setAdapter(freezeHistoryAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns the server's renewal-history reply into RenewalItem rows and shows them in the given
 * RecyclerView. The reply is parsed to a JSONObject. When its "error" value reads "false", each
 * element of "data" becomes one item appended to owner.compHistory, and a new RenewalAdapter over
 * that shared list is attached. Any other "error" value hides the list.
 */
package app.member.action2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gym.client.ui.member.adapter.renewal.RenewalAdapter;
import app.gym.client.ui.member.adapter.renewal.RenewalItem;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChangeLogListener implements com.android.volley.Response.Listener<String> {
    final MemberListAdapter owner;
    final RecyclerView recyclerView;
    final TextView emptyView;
    ChangeLogListener(MemberListAdapter owner, RecyclerView recyclerView, TextView emptyView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
    public void onResponse(String response) {
        JsonResponseParser parserJSon = new JsonResponseParser(response);
        JSONObject jsonData = parserJSon.parseJson();
        try {
            String error = jsonData.getString("error");
            // getString renders a JSON boolean as text, so both false and "false" take this
            // branch.
            if (error.equals("false")) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                JSONArray jsonDataArray = jsonData.getJSONArray("data");
                // owner.compHistory is not cleared here, so rows already in it stay and these are
                // added after them.
                for (int i = 0; i < jsonDataArray.length(); i++) {
                    RenewalItem renewalHistory = new RenewalItem();
                    try {
                        JSONObject jsonMainData = jsonDataArray.getJSONObject(i);
                        renewalHistory.setDays(jsonMainData.getString("days"));
                        renewalHistory.setOldDate(jsonMainData.getString("old_date"));
                        renewalHistory.setNewDate(jsonMainData.getString("new_date"));
                        renewalHistory.setDateTime(jsonMainData.getString("date_time"));
                        renewalHistory.setDevice(jsonMainData.getString("device"));
                        renewalHistory.setLogBy(jsonMainData.getString("log_name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    owner.compHistory.add(renewalHistory);
                }
                RenewalAdapter renewalAdapter =
                        new RenewalAdapter(owner.context, owner.compHistory);
                recyclerView.setAdapter(renewalAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

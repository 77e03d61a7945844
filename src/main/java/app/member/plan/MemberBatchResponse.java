/*
 * Applies the member's batch response to the plan fragment. Each element first sets the fragment's
 * batchChange, the number of hours before a batch start by which a change must be requested. With
 * action "update" it then opens the batch-choice sheet. Otherwise it opens that sheet when the
 * member has no batch, or fills the batch card with the batch name and its start and end times.
 * Elements are handled in turn, so when there are several, the last one decides batchChange and
 * the card.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MemberBatchResponse implements Response.Listener<JSONArray> {
    final PlanFragment fragment;
    final String action;
    MemberBatchResponse(PlanFragment f, String action) {
        this.fragment = f;
        this.action = action;
    }

    @Override
    public void onResponse(JSONArray jArray) {
        for (int i = 0; i < jArray.length(); i++) {
            try {
                JSONObject jObject = jArray.getJSONObject(i);
                // A missing "batch_change" counts as 0 hours; a non-numeric value such as "abc"
                // also ends as 0, while "3" gives 3.
                String batch_change_hours = jObject.has("batch_change") ? jObject.getString("batch_change") : "0";

                fragment.batchChange = 0;
                try {
                    fragment.batchChange = Integer.parseInt(batch_change_hours);
                } catch (NumberFormatException ignore) {
                    fragment.batchChange = 0;
                }

                if (action.equalsIgnoreCase("update")) {
                    fragment.showBatchSheet(fragment.batchChange, action);
                } else {
                    String bId = "";
                    if (jObject.has("id")) {
                        bId = jObject.getString("id");
                    }

                    // An id that is absent, empty, the text "null" or "0" means no batch is set,
                    // so the card is hidden and the member is offered the sheet to pick one.
                    if (bId == null || bId.equalsIgnoreCase("null") || bId.isEmpty() || bId.equalsIgnoreCase("0")) {
                        fragment.batchCard.setVisibility(View.GONE);
                        fragment.showBatchSheet(fragment.batchChange, action);
                    } else {
                        String bName = jObject.getString("batch");
                        String bStartTime = jObject.getString("from_time");
                        String bEndTime = jObject.getString("to_time");
                        fragment.batchCard.setVisibility(View.VISIBLE);
                        fragment.nameText.setText(bName);
                        SimpleDateFormat time = new SimpleDateFormat("hh:mm a");
                        SimpleDateFormat result = new SimpleDateFormat("HH:mm");
                        // Times arrive as 24-hour "HH:mm" and are shown as 12-hour "hh:mm a", e.g.
                        // "18:30" becomes "06:30 PM" in an English locale; "00:00" at either end,
                        // or a value that fails to parse, is shown unchanged.
                        if (!bStartTime.equalsIgnoreCase("00:00") && !bEndTime.equalsIgnoreCase("00:00")) {
                            try {
                                Date startTime = result.parse(bStartTime);
                                Date endTime = result.parse(bEndTime);
                                String starttime = time.format(startTime);
                                String endtime = time.format(endTime);
                                fragment.timeText.setText(
                                        starttime + " to " + endtime);
                            } catch (final ParseException e) {
                                fragment.timeText.setText(
                                        bStartTime + " to " + bEndTime);
                            }
                        } else {
                            fragment.timeText.setText(
                                    bStartTime + " to " + bEndTime);
                        }
                    }
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
                fragment.batchCard.setVisibility(View.GONE);
            }

        }
    }
}

/*
 * Turns the scheduling JSON array into MemberClass rows for the calendar's date list. Rows are
 * appended to the classes list that loadDateClasses reset just before sending, and a new adapter
 * is stored in the shared adapter field, which the all-classes listener also writes. allClassList
 * keeps whichever adapter was attached to it earlier. A count snackbar follows, or the date list
 * is hidden when nothing arrived.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;

import app.member.plan.adapter.MemberClass;
import app.member.plan.adapter.MemberClassAdapter;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DateClassesResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    private final Classess activity;

    DateClassesResponseListener(Classess activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The spinner goes away on any response, including an empty array.
        this.activity.dateClassList.setVisibility(View.VISIBLE);
        this.activity.dateProgress.setVisibility(View.GONE);


        for (int i = 0; i < response.length(); i++) {
            MemberClass memberClass = new MemberClass();
            // A missing key makes getString throw, which skips the remaining setters. The partial
            // object is still added, and so is an empty one when an element is not an object.
            try {
                JSONObject obj = response.getJSONObject(i);
                // Keys are paired with setters exactly as in ClassesResponseListener. Both copies
                // must change together.
                memberClass.setFromTime(obj.getString("id"));
                memberClass.setToTime(obj.getString("cat_id"));
                memberClass.setDescription(obj.getString("plan_ids"));
                memberClass.setClassName(obj.getString("title"));
                memberClass.setBatch(obj.getString("date_r"));
                memberClass.setTime(obj.getString("time_r"));
                memberClass.setAvailable(obj.getString("amt"));
                memberClass.setTotalLimit(obj.getString("subs_limit"));
                memberClass.setNotes(obj.getString("notes"));
                memberClass.setBatchLimit(obj.getString("cat_name"));
                memberClass.setPlanName(obj.getString("plan_name"));
                memberClass.setUsedCount(obj.getString("used_limit"));
                memberClass.setId(obj.getString("left_limit"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.activity.classes.add(memberClass);
        }

        // For example, two objects give two rows and a "2 Classes" snackbar. An empty array hides
        // the date list again.
        if (activity.classes.size() != 0) {
            this.activity.adapter = new MemberClassAdapter(this.activity.getBaseContext(), activity.classes);
            this.activity.dateClassList.setAdapter(this.activity.adapter);

            Snackbar snackbar = Snackbar.make(this.activity.mainLayout, this.activity.classes.size() + " Classes", Snackbar.LENGTH_SHORT);
            // The snackbar closes itself after its action is tapped, so the empty handler is
            // enough to dismiss it.
            snackbar.setAction("CLOSE", new RecyclerCloseListener(this));
            snackbar.setActionTextColor(this.activity.getResources().getColor(android.R.color.holo_red_light));
            snackbar.show();
        } else {

            this.activity.dateClassList.setVisibility(View.GONE);
        }
    }
}

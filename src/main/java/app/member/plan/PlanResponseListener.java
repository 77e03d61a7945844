/*
 * Success handler for PlanFragment's plan request: it hides the progress bar, shows the list,
 * keeps only the entries that the fragment's isFutureDate accepts, and sets a new
 * ClassScheduleAdapter over the fragment's classItems.
 */
package app.member.plan;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.schedule.ClassScheduleAdapter;
import app.adapter.schedule.ClassScheduleItem;

class PlanResponseListener implements Response.Listener<JSONArray> {
    private final PlanFragment fragment;

    PlanResponseListener(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        fragment.progressBar.setVisibility(View.GONE);
        fragment.myPlanList.setVisibility(View.VISIBLE);
        for (int i = 0; i < jsonArray.length(); i++) {
            ClassScheduleItem classScheduleItem = new ClassScheduleItem();
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                boolean isFuture = false;
                // A "date_r" holding a "~" is a range, and only the second part of the split is
                // checked, e.g. "A~B" tests "B"; a value without "~" is checked whole.
                if(jsonObject.getString("date_r").contains("~")) {
                    String[] tempt = jsonObject.getString("date_r").split("~");
                    String start_del = tempt[0];
                    String end_del = tempt[1];
                    isFuture = fragment.isFutureDate(end_del);
                } else {
                    isFuture = fragment.isFutureDate(jsonObject.getString("date_r"));
                }

                // Entries that isFutureDate does not accept are dropped here, so they never reach
                // the adapter.
                if(isFuture) {
                    classScheduleItem.setClassId(jsonObject.getString("id"));
                    classScheduleItem.setPlanName(jsonObject.getString("title"));
                    classScheduleItem.setCategory(jsonObject.getString("cat_name"));
                    classScheduleItem.setDateRange(jsonObject.getString("date_r"));
                    classScheduleItem.setTime(jsonObject.getString("time_r"));
                    classScheduleItem.setAvailability(jsonObject.getString("left_limit"));
                    classScheduleItem.setNote(jsonObject.getString("used_limit"));
                    classScheduleItem.setAmount(jsonObject.getString("amt"));
                    classScheduleItem.setStatus(jsonObject.getString("action"));
                    classScheduleItem.setTrainer(jsonObject.getString("trainer_name"));
                    fragment.classItems.add(classScheduleItem);
                }
            } catch (JSONException e) {
                // A missing key skips this entry entirely, since the add happens only inside the
                // try.
                e.printStackTrace();
            }
        }
        // classItems is appended to, not created or cleared, here, so it must already exist on the
        // fragment before the response arrives.
        fragment.adapter = new ClassScheduleAdapter(fragment.getContext(), fragment.classItems, fragment, "member");
        fragment.myPlanList.setAdapter(fragment.adapter);

    }

}

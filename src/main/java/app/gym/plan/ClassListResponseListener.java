/*
 * Turns the class array from PlanFragment.loadPlans into ClassItem objects appended to
 * fragment.classItems. It then sets a new ClassListAdapter on that list, with the fragment as
 * request listener and user type "member", so rows whose action is "available" offer the request
 * button.
 */
package app.gym.plan;

import android.view.View;

import app.gym.classes.ClassItem;
import app.gym.classes.ClassListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ClassListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final PlanFragment fragment;

    ClassListResponseListener(final PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final JSONArray response) {
        // The dialog closes and the list shows before parsing, even for an empty array.
        fragment.progressDialog.dismiss();
        fragment.planRecycler.setVisibility(View.VISIBLE);
        for (int i = 0; i < response.length(); i++) {
            ClassItem classItem = new ClassItem();


            try {
                JSONObject data = response.getJSONObject(i);
                classItem.setId(data.getString("id"));
                classItem.setTitle(data.getString("title"));
                classItem.setCategoryName(data.getString("cat_name"));
                classItem.setDate(data.getString("date_r"));
                classItem.setTime(data.getString("time_r"));
                classItem.setLeftLimit(data.getString("left_limit"));
                classItem.setUsedLimit(data.getString("used_limit"));
                classItem.setAmount(data.getString("amt"));
                // Absent action and trainer_name become empty strings; the adapter hides the
                // trainer row for an empty name.
                if (data.has("action")) {
                    classItem.setAction(data.getString("action"));
                } else {
                    classItem.setAction("");
                }
                if (data.has("trainer_name")) {
                    classItem.setTrainerName(data.getString("trainer_name"));
                } else {
                    classItem.setTrainerName("");
                }

            } catch (JSONException e) {
                // On a JSON error the item is still appended, keeping only the fields read before
                // the failing key.
                e.printStackTrace();

            }
            // Add model object to classItems for RecyclerView
            fragment.classItems.add(classItem);
        }

        fragment.classAdapter = new ClassListAdapter(fragment.getContext(), fragment.classItems, fragment, "member");
        // Plan RecyclerView
        fragment.planRecycler.setAdapter(fragment.classAdapter);
    }
}

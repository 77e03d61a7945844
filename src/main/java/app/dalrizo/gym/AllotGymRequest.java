/*
 * Builds the POST body for a gym allotment. The body holds the category id, a fixed table name,
 * and the adapter's selected gym ids, gym subscription id and user id, all read when Volley builds
 * the body.
 */
package app.dalrizo.gym;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AllotGymRequest extends StringRequest
{

	private final ExerciseCatAdapter adapter;

	private final String catId;

	AllotGymRequest(ExerciseCatAdapter adapter, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String catId) {
		super(method, url, listener, errorListener);
		this.adapter = adapter;
		this.catId = catId;
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError
	{
		Map<String, String> parameters = new HashMap<>();
		parameters.put("id", catId);
		parameters.put("table_name", "workout_cat");
		// Adds a leading comma: selectedGymIds "3,7," is sent as ",3,7,", so every id has a comma
		// on both sides.
		parameters.put("gym_id", "," + adapter.selectedGymIds);
		parameters.put("gymid", adapter.gymSubsId);
		parameters.put("log_by", adapter.userId);

		return parameters;
	}
}

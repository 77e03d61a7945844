/*
 * Error callback for the gym allotment request. It only dismisses the adapter's progress dialog
 * and shows no message to the user.
 */
package app.dalrizo.gym;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AllotGymErrorListener implements Response.ErrorListener
{

	private final ExerciseCatAdapter adapter;

	AllotGymErrorListener(ExerciseCatAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		adapter.progressDialog.dismiss();
	}
}

/*
 * Handles the allotment reply. It dismisses the progress dialog, parses the body with
 * JsonResponseParser and reports the outcome in a toast.
 */
package app.dalrizo.gym;

import android.widget.Toast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AllotGymResponseListener implements Response.Listener<String>
{

	private final ExerciseCatAdapter adapter;

	AllotGymResponseListener(ExerciseCatAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onResponse(String response)
	{
		adapter.progressDialog.dismiss();
		JsonResponseParser parser = new JsonResponseParser(response);
		JSONObject aJsonObject = parser.parseJson();
		try {
			// The "error" field is compared with the string "false". On success the "msg" text is
			// toasted and the AssignListener receives two empty strings; otherwise the "error_msg"
			// text is toasted.
			if (aJsonObject.getString("error").equals("false")) {
				String strMsg = aJsonObject.getString("msg");
				Toast.makeText(adapter.context, strMsg, Toast.LENGTH_SHORT).show();

				if (adapter.listener != null) {
					adapter.listener.onAssign("", "");
				}
			} else {
				String strMsg = aJsonObject.getString("error_msg");
				Toast.makeText(adapter.context, strMsg, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			adapter.progressDialog.dismiss();
			e.printStackTrace();
		}
	}
}

/*
 * Parses the delete endpoint's reply. When the reply's "error" field is the string "false", it
 * asks the hosting screen to refresh its list.
 */
package app.address;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;

class DeleteSuccessListener implements Response.Listener<String> {
    final DeleteClickListener parent;

    DeleteSuccessListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response) {
        // The parsed reply is stored on the adapter's fields, not kept in a local variable.
        parent.adapter.addressResponse = new JsonResponseParser(response);
        parent.adapter.addressJson = parent.adapter.addressResponse.parseJson();
        try {
            // Any other "error" value leaves the list as it is. A missing key throws
            // JSONException, which is only logged.
            if (parent.adapter.addressJson.getString("error").equals("false")) {
                parent.adapter.callback.onAddressChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

package app.address;

import c.b.a.t;

import com.talvaza.commerce.other.JsonResponseParser;

import org.json.JSONException;

/**
 * Handles the delete reply. It notifies the callback only when the reply's "error" field is the
 * string "false".
 */
class DeleteSuccessListener implements t.b_2<String> {
    final DeleteClickListener parent;

    DeleteSuccessListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(String response) {
        parent.adapter.addressResponse = new JsonResponseParser(response);
        parent.adapter.addressJson = parent.adapter.addressResponse.getJsonObject();
        try {
            if (parent.adapter.addressJson.getString("error").equals("false")) {
                parent.adapter.callback.onAddressChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

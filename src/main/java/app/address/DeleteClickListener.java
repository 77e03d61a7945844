/*
 * Deletes one address on the server when a row's delete button is tapped. If the stored order
 * selection points at this address, it clears that selection first. A GET to the delete endpoint
 * goes through a lazily created static Volley queue, and DeleteSuccessListener or
 * DeleteErrorListener receives the result.
 */
package app.address;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

class DeleteClickListener implements View.OnClickListener {
    private static RequestQueue queue;
    final AddressAdapter adapter;
    final Address address;

    DeleteClickListener(AddressAdapter adapter, Address address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        String addressId = address.getId();
        SharedPreferences preferences = adapter.context.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
        String savedId = preferences.getString("Address_id", "");
        // commit clears the selection synchronously, before the request is sent. The address id
        // must be non-null, or equals throws.
        if (addressId.equals(savedId)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();
        }
        // The gym and org ids come from the adapter's session values, which are loaded once a row
        // view exists.
        String url = adapter.baseUrl + "/cart/delete_address.php?address_id=" + addressId + "&gymid=" + adapter.gymId + "&org_id=" + adapter.orgId;
        Log.e("deleteAddress", url);
        // A StringRequest built without a method argument is a GET.
        StringRequest request = new StringRequest(url, new DeleteSuccessListener(this), new DeleteErrorListener(this));
        requestQueue(adapter.context).add(request);
    }

    /**
     * synchronized so that concurrent first calls build only one queue. The application context
     * keeps the queue from holding on to the activity.
     */
    private static synchronized RequestQueue requestQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}

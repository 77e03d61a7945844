/*
 * Shows a short toast in the adapter's context when the group request fails. The error is not
 * inspected, and the row's nested list is left as it was.
 */
package app.permission.tree;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PermissionErrorListener implements Response.ErrorListener
{
    final PermissionAdapter adapter;

    PermissionErrorListener(PermissionAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Toast.makeText(adapter.context, "No Permission found", Toast.LENGTH_SHORT).show();
    }
}

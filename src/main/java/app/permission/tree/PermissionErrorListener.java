package app.permission.tree;

import android.widget.Toast;

import c.b.a.t;
import c.b.a.y;

/**
 * Any failure of the child request shows the same short toast and leaves the child list unchanged.
 */
class PermissionErrorListener implements t.a_2
{
    final PermissionAdapter adapter;

    PermissionErrorListener(PermissionAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void a(y error)
    {
        Toast.makeText(adapter.context, "No Permission found", Toast.LENGTH_SHORT).show();
    }
}

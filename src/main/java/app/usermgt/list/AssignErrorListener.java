package app.usermgt.list;

import c.b.a.t;
import c.b.a.y;

 class AssignErrorListener implements t.a_2 {
    final  UserPermissionAdapter adapter;
    AssignErrorListener(UserPermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(y error) {
        // Only hides the progress dialog; the user sees no message on failure.
        adapter.progressDialog.dismiss();
    }
}

package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.widget.Toast;

class PermissionsErrorListener implements c.b.a.t.a_2 {
    final AddUser addUser;
    PermissionsErrorListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void a(c.b.a.y volleyError) {
        // Only shows a toast; permissionList and the adapter stay as they were.
        Toast.makeText(addUser, "No Permission found! Try again", Toast.LENGTH_SHORT).show();
    }
}

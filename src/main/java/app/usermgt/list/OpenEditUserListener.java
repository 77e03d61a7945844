/*
 * Starts the AddUser activity with the tapped member passed as the serializable extra "uData", so
 * that screen receives the existing user's fields; the adapter attaches it to the edit icon, which
 * is shown only with the edit_user permission.
 */
package app.usermgt.list;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.usermgt.activity.AddUser;

 class OpenEditUserListener implements View.OnClickListener {
       final  UserPermissionAdapter adapter;
        final UserModel member;
        OpenEditUserListener(UserPermissionAdapter adapter, UserModel member) {
            this.adapter = adapter;
            this.member = member;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(adapter.context, AddUser.class);
            intent.putExtra("uData", member);
            adapter.context.startActivity(intent);
        }
    }

package app.usermgt.list;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

class AssignGymClickListener implements View.OnClickListener {
    final  UserPermissionAdapter adapter;
     final UserModel member;
      final Dialog dialog;
        AssignGymClickListener(UserPermissionAdapter adapter, UserModel member, Dialog dialog) {
            this.adapter = adapter;
            this.member = member;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            Set<String> set = new HashSet<>();
            SharedPreferences prefs = adapter.context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
            // showGymDialog clears this store when the dialog opens, so only gyms saved since then
            // are read. With none saved this is empty.
            set = prefs.getStringSet("aGyms", set);
            adapter.assignGyms(member.getTid(), set, dialog);
        }
    }

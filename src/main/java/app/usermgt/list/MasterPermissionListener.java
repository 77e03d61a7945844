/*
 * When the assign icon is tapped, opens the adapter's gym-selection dialog for this member with
 * the "master" permission string and the DialogAnimation_2 window animation.
 */
package app.usermgt.list;

import android.view.View;

import com.talvaza.ggms.R;

class MasterPermissionListener implements View.OnClickListener {
  final   UserPermissionAdapter adapter;
  final   UserModel member;
    MasterPermissionListener(UserPermissionAdapter adapter, UserModel member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        adapter.showGymDialog("master", member, R.style.DialogAnimation_2);
    }
}

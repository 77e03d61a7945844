/*
 * Sends the member's tid and name to the adapter's selection listener when tapped; the adapter
 * attaches it to the delete icon in user mode.
 */
package app.usermgt.list;

import android.view.View;

 class ItemSelectListener implements View.OnClickListener {
    final  UserPermissionAdapter adapter;
    final UserModel member;


    ItemSelectListener(UserPermissionAdapter adapter, UserModel member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onSelected(member.getTid(), member.getName());
        }
    }
}

/*
 * Makes the tapped row the only checked radio button: it stores the position in the adapter,
 * rebinds every row so onBindViewHolder unchecks the others, and reports only the member's tid to
 * the listener.
 */
package app.usermgt.list;

import android.view.View;

 class RadioSelectListener implements View.OnClickListener {
     final UserPermissionAdapter adapter;
      final int position;
        final UserModel member;
        RadioSelectListener(UserPermissionAdapter adapter, int position, UserModel member) {
            this.adapter = adapter;
            this.position = position;
            this.member = member;
        }

        @Override
        public void onClick(View v) {
            adapter.selectedPosition = position;
            adapter.notifyItemRangeChanged(0, adapter.items.size());
            if (adapter.listener != null) {
                adapter.listener.onSelected(member.getTid(), "");
            }
        }
    }

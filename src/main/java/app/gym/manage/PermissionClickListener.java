/*
 * Gates the per-row action popup on the user's permissions: the popup is shown anchored to the
 * row's address icon, and otherwise a short toast with the perm_req string appears.
 */
package app.gym.manage;

import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

class PermissionClickListener implements View.OnClickListener {
   final ManageGymAdapter adapter;
   final ManageGymAdapter.GymViewHolder holder;
   final int position;
   final GymItem item;

   PermissionClickListener(ManageGymAdapter adapter, ManageGymAdapter.GymViewHolder holder, int position, GymItem item) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
      this.item = item;
   }

   @Override
   public void onClick(View v) {

      // The commas around the name demand an exact entry in a comma-wrapped list, so
      // ",add_org_details,view," passes while ",add_org_details_x," does not.
      if (adapter.userPermission.contains(",add_org_details,")) {
         adapter.showActionPopup(adapter.context, holder.addressIcon, position, item);
      } else {
         Toast.makeText(adapter.context, adapter.context.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
      }
   }
}

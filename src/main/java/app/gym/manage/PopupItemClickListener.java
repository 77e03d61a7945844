/*
 * Dismisses the popup and forwards the row's org id, selected gym name and position to the
 * adapter's listener.
 */
package app.gym.manage;

import android.view.View;

class PopupItemClickListener implements View.OnClickListener {
   final ManageGymAdapter adapter;
   final GymItem item;
   final int position;

   PopupItemClickListener(ManageGymAdapter adapter, GymItem item, int position) {
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      adapter.popup.dismiss();
      // With no listener set, the tap only closes the popup.
      if (adapter.listener != null) {
         adapter.listener.onAction(item.getOrgId(), item.getSelectedGymName(), position);
      }
   }
}

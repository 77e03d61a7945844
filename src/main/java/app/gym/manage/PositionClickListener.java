/*
 * Marks a row as the chosen radio option, redraws every row so only that one shows as selected,
 * then reports the row's org id to the listener.
 */
package app.gym.manage;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
   final ManageGymAdapter adapter;
   final int position;
   final GymItem item;

   PositionClickListener(ManageGymAdapter adapter, int position, GymItem item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }

   @Override
   public void onClick(View v) {
      adapter.checkedRadioPosition = position;

      adapter.notifyItemRangeChanged(0, adapter.gyms.size());
      if (adapter.listener != null) {
         // Only the org id carries information; the name is sent empty and the position as 0, not
         // this row's values.
         adapter.listener.onAction(item.getOrgId(), "", 0);
      }
   }
}

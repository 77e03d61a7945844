/*
 * Closes the adapter's popup and opens OrganizationDetail for the tapped gym, passing the whole
 * GymItem as the "gymDetails" extra.
 */
package app.gym.manage;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrganizationDetail;

class OrgDetailClickListener implements View.OnClickListener {

   final ManageGymAdapter adapter;
   final GymItem item;

   OrgDetailClickListener(ManageGymAdapter adapter, GymItem item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public void onClick(View v) {
      adapter.popup.dismiss();

      Intent gym = new Intent(adapter.context, OrganizationDetail.class);
      gym.putExtra("gymDetails", item);
      // Starting an activity from a context that is not an Activity requires this flag, so the
      // launch also works for such an adapter.context.
      gym.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      adapter.context.startActivity(gym);
   }
}

/*
 * Handles a tap on a gym row while the adapter is in "main" or "manage" mode. It marks that row as
 * checked, saves the chosen gym to the given preferences and opens MainActivity with "act" set to
 * "splesh".
 */
package app.gym.manage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;

class GymSelectClickListener implements View.OnClickListener {
   final ManageGymAdapter adapter;
   final int position;
   final SharedPreferences preferences;
   final GymItem item;

   GymSelectClickListener(ManageGymAdapter adapter, int position, SharedPreferences preferences, GymItem item) {
      this.adapter = adapter;
      this.position = position;
      this.preferences = preferences;
      this.item = item;
   }

   @Override
   public void onClick(View v) {

      // Matched case-insensitively; in any other mode the tap does nothing.
      if (adapter.mode.equalsIgnoreCase("main") || adapter.mode.equalsIgnoreCase("manage")) {

         adapter.checkedPosition = position;

         // Every row is redrawn, not only this one, so the row that was checked before can drop
         // its checked state.
         adapter.notifyItemRangeChanged(0, adapter.gyms.size());

         SharedPreferences.Editor editor = preferences.edit();
         // The index is stored as text, so any reader must parse it back to an int.
         editor.putString("position", String.valueOf(position));
         editor.putString("gymName", item.getGymName());
         editor.putString("selectedorgId", item.getOrgId());
         editor.putString("selectedGymName", item.getSelectedGymName());
         editor.putString("selectedGymImg", item.getCloseTime());
         editor.apply();

         Intent intent = new Intent(adapter.context, MainActivity.class);
         intent.putExtra("act", "splesh");
         adapter.context.startActivity(intent);
      }
   }
}

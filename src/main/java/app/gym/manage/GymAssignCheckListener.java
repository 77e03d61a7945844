/*
 * Keeps the gyms ticked in the adapter's list in step with a stored set. Each check or uncheck
 * adds or removes the row's org id in the adapter's selectedGyms, then writes the whole selection
 * to the "assignedGym" preferences under "aGyms".
 */
package app.gym.manage;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import java.util.HashSet;
import java.util.Set;

class GymAssignCheckListener implements CompoundButton.OnCheckedChangeListener {

   final ManageGymAdapter adapter;
   final GymItem item;

   GymAssignCheckListener(ManageGymAdapter adapter, GymItem item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
         adapter.selectedGyms.add(item.getOrgId());
      } else {
         adapter.selectedGyms.remove(item.getOrgId());
      }

      // A separate HashSet is stored, so the preferences never hold the adapter's own collection,
      // and each org id appears in it once.
      Set<String> uniqueGyms = new HashSet<>();
      uniqueGyms.addAll(adapter.selectedGyms);

      SharedPreferences sharedPreferences = adapter.context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putStringSet("aGyms", uniqueGyms);
      editor.apply();
      editor.commit();
   }
}

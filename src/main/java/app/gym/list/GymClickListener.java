/*
 * Handles a tap on a gym row's radio button. It marks that row as selected in the adapter and asks
 * the adapter to rebind every row. It then stores the chosen gym's URLs, subscription id, name and
 * expiry in the "appSession" preferences passed in, and opens MainActivity with the extra "act"
 * set to "splesh". It reads the adapter's package-private fields, so it has to stay in the
 * adapter's package.
 */
package app.gym.list;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;

class GymClickListener implements View.OnClickListener {
    final GymDetails gym;
    final SharedPreferences prefs;
    final int position;
    final GymAdapter adapter;

    GymClickListener(GymAdapter adapter, int position, SharedPreferences prefs, GymDetails gym) {
        this.adapter = adapter;
        this.position = position;
        this.prefs = prefs;
        this.gym = gym;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        // Rebinding every row lets onBindViewHolder uncheck the previously checked radio button
        // and check this one.
        adapter.notifyItemRangeChanged(0,adapter.gyms.size());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("position", String.valueOf(position));
        editor.putString("userBaseUrl", gym.getUserBaseUrl());
        editor.putString("userGymUrl", gym.getUserGymUrl());
        editor.putString("webBaseUrl", gym.getWebBaseUrl());
        editor.putString("gymSubsID", gym.getGymSubsId());
        editor.putString("gymName", gym.getGymName());

        editor.putString("gymExpiry", gym.getGymExpiry());
        editor.apply();
        // No FLAG_ACTIVITY_NEW_TASK is added here, so the adapter's context must be one that can
        // start an activity without that flag.
        Intent intent = new Intent(adapter.context, MainActivity.class);
        intent.putExtra("act","splesh");
        adapter.context.startActivity(intent);
    }
}

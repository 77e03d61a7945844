/*
 * Handles a click on a team row's edit icon. It opens AddTeamActivity with the whole TeamData as
 * the "teamdata" extra, which works because TeamData is Serializable.
 */
package app.team.manage;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.website.team.activity.AddTeamActivity;

    class EditTeamListener implements View.OnClickListener {
        final TeamAdapter  adapter;
        final TeamData item;

        EditTeamListener(TeamAdapter adapter, TeamData item) {
            this.adapter = adapter;
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(adapter.context,AddTeamActivity.class);
            intent.putExtra("teamdata",item);
            // NEW_TASK lets startActivity run from the adapter's context even when that context is
            // not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }

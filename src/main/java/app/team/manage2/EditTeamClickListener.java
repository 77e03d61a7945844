/*
 * Opens AddTeamActivity with the tapped team in the "teamdata" extra. FLAG_ACTIVITY_NEW_TASK
 * allows starting it from a non-Activity context, and nothing is returned to the list.
 */
package app.team.manage2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.website.team.activity.AddTeamActivity;

class EditTeamClickListener implements View.OnClickListener {
    final TeamAdapter adapter;
    final Team team;

    EditTeamClickListener(TeamAdapter adapter, Team team) {
        this.adapter = adapter;
        this.team = team;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AddTeamActivity.class);
        intent.putExtra("teamdata", team);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}

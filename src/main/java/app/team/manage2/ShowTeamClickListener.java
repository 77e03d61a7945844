package app.team.manage2;

import android.view.View;

/**
 * Forwards a tap on a team row's show button to the adapter's ActionListener, passing the team's
 * id and the action "show".
 */
class ShowTeamClickListener implements View.OnClickListener {
    final TeamAdapter adapter;
    final Team team;

    ShowTeamClickListener(TeamAdapter adapter, Team team) {
        this.adapter = adapter;
        this.team = team;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, nothing happens.
        if (adapter.listener != null) {
            adapter.listener.onAction(team.getId(), "show");
        }
    }
}

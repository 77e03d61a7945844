/*
 * Handles a click on a team row's hide icon. It sends the team id with "hide" to the adapter's
 * listener, and does nothing if that listener is null.
 */
package app.team.manage;

import android.view.View;

    class HideTeamListener implements View.OnClickListener {
        final TeamAdapter  adapter;
        final TeamData item;

        HideTeamListener(TeamAdapter adapter, TeamData item) {
            this.adapter = adapter;
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            if (adapter.listener != null) {
                adapter.listener.onAction(item.getTeamId(), "hide");
            }
        }
    }

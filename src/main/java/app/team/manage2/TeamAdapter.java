/*
 * Binds a list of teams to RecyclerView rows that show name, content, status and a profile image,
 * with edit, hide, show and delete buttons. On each bind, fresh listener objects take this adapter
 * and the row's team. Hide, show and delete report through the ActionListener given at
 * construction, while edit opens the team editor. Context and listener are package-visible for
 * those listener classes.
 */
package app.team.manage2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamViewHolder> {
    /**
     * Held by reference, so edits to the caller's list appear once the RecyclerView rebinds.
     */
    private List<Team> teams;
    Context context;
    /**
     * May be null; the hide, show and delete listeners check it first.
     */
    ActionListener listener;

    public TeamAdapter(Context context, List<Team> teams, ActionListener listener) {
        this.context = context;
        this.teams = teams;
        this.listener = listener;
    }

    public interface ActionListener {
        /**
         * Receives the team id and one of "hide", "show" or "delete".
         */
        void onAction(String teamId, String action);
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.witem_manage_team_m, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        Team team = teams.get(position);
        holder.nameText.setText(team.getName());
        holder.contentText.setText(team.getContent());
        // The check below needs exactly "Showing" to offer hide; any other status, including an
        // empty one, offers show.
        holder.statusText.setText(team.getStatus());
        // only the action opposite to the current status is offered
        if (holder.statusText.getText().toString().equals("Showing")) {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        } else {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }
        // trim drops leading and trailing spaces from the stored URL before loading. With both
        // caches off, every bind fetches the image again.
        RequestCreator prequest = Picasso.with(context).load(team.getImageUrl().trim());
        prequest.memoryPolicy(MemoryPolicy.NO_CACHE);
        prequest.networkPolicy(NetworkPolicy.NO_CACHE);
        prequest.placeholder(DrawableIds.naimage);
        prequest.into(holder.profileImage);

        // Listeners are replaced on every bind so a recycled row acts on the team it now shows.
        holder.editButton.setOnClickListener(new EditTeamClickListener(this, team));
        holder.hideButton.setOnClickListener(new HideTeamClickListener(this, team));
        holder.showButton.setOnClickListener(new ShowTeamClickListener(this, team));
        holder.deleteButton.setOnClickListener(new DeleteTeamClickListener(this, team));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage, editButton, hideButton, showButton, deleteButton;
        public TextView nameText, contentText,statusText;


        public TeamViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(ResourceIds.profile_img);
            nameText = itemView.findViewById(ResourceIds.tv_name);
            contentText = itemView.findViewById(ResourceIds.tv_content);
            statusText = itemView.findViewById(ResourceIds.tv_status);
            editButton = itemView.findViewById(ResourceIds.iv_edit);
            hideButton = itemView.findViewById(ResourceIds.iv_hide);
            showButton = itemView.findViewById(ResourceIds.iv_show);
            deleteButton = itemView.findViewById(ResourceIds.iv_delete);
        }
    }
}

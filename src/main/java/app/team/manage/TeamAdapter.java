/*
 * Shows team members as RecyclerView rows, each with a photo, three texts and four action icons.
 * onBindViewHolder fills a row from its TeamData and picks the show or hide icon from the status
 * text. It then loads the photo with Picasso and attaches new click listeners bound to that row's
 * item. The listener classes read this adapter's package-private context and listener fields. Edit
 * starts an activity directly, while show, hide and delete reach OnTeamActionListener as the team
 * id plus an action word.
 */
package app.team.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import com.talvaza.ggms.R;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamViewHolder>{

    private List<TeamData> teams;
    Context context;
    /**
     * May be null; the show, hide and delete listeners check for null before calling it.
     */
    OnTeamActionListener listener;

    public TeamAdapter(Context context, List<TeamData> teams, OnTeamActionListener listener) {
        this.context = context;
        this.teams = teams;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public void onBindViewHolder(final TeamViewHolder holder, int position) {

        final TeamData teamData = teams.get(position);
        holder.name.setText(teamData.getName());
        holder.content.setText(teamData.getContent());
        // The status view is filled from the amount field, so the amount text is what the
        // "Showing" test below compares.
        holder.status.setText(teamData.getAmount());

        // Only the exact text "Showing" shows the hide icon; any other value, including null,
        // shows the show icon instead.
        if(holder.status.getText().toString().equals("Showing")){
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.VISIBLE);
        }else{
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }

        // imageUrl must be non-null here, or trim throws a NullPointerException. Both caches are
        // skipped so that a changed photo at the same URL is fetched again, and with no resize the
        // image loads at its full size.
        RequestCreator request= Picasso.with(context).load(teamData.getImageUrl().trim());
        request.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]);
        request.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        request.placeholder(R.drawable.naimage);
        request.into(holder.image);

        // Listeners are set again on each bind so that a recycled holder acts on its current item.
        holder.editButton.setOnClickListener(new EditTeamListener(this, teamData));
        holder.hideButton.setOnClickListener(new HideTeamListener(this,teamData));
        holder.showButton.setOnClickListener(new ShowTeamListener(this,teamData));
        holder.deleteButton.setOnClickListener(new DeleteTeamListener(this,teamData));
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.witem_manage_team, viewGroup, false);

        return new TeamViewHolder(itemView);
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public ImageView image,editButton,hideButton,showButton,deleteButton;
        public TextView name,content, status;

        public TeamViewHolder(View view) {
            super(view);

            image = (ImageView) view.findViewById(R.id.profile_img);
            name = (TextView) view.findViewById(R.id.tv_name);
            content = (TextView) view.findViewById(R.id.tv_content);
            status=(TextView) view.findViewById(R.id.tv_status);
            editButton=(ImageView)view.findViewById(R.id.iv_edit);
            hideButton=(ImageView)view.findViewById(R.id.iv_hide);
            showButton=(ImageView)view.findViewById(R.id.iv_show);
            deleteButton=(ImageView)view.findViewById(R.id.iv_delete);
        }
    }
    /**
     * action is "show", "hide" or "delete", and id comes from getTeamId.
     */
    public interface OnTeamActionListener{

        void onAction(String id,String action);
    }
}

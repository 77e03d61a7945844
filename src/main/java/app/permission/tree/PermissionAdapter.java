/*
 * Lists parent permissions, each row holding a checkbox, two expand icons and a nested
 * RecyclerView. Every bind resets the row to unchecked with an empty nested list and attaches a
 * SubChildCheckedListener. Toggling that checkbox calls loadChildren, which fetches the group and
 * sub-child list over Volley. PermissionLoadListener then fills the nested list with a
 * PermissionGroupAdapter. This adapter is also that group adapter's listener and passes its
 * reports on to its own listener. baseUrl and gymId are read during bind, so loadChildren relies
 * on a bind having run first.
 */
package app.permission.tree;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggms.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder> implements PermissionGroupAdapter.PermissionListener
{
    String type = "";
    Context context;

    private List<ParentPermission> parents;

    PermissionListener listener;

    /**
     * Shared by all rows. Each loadChildren call replaces it, and the load listener appends to
     * whichever list is current when its response arrives.
     */
    List<PermissionItem> groups;
    /**
     * Replaced by the load listener for every group it parses, so at the end it holds only the
     * last group's children.
     */
    List<ChildPermission> subPermissions;
    PermissionGroupAdapter childAdapter;

    /**
     * Created on the first loadChildren call from the application context, then reused for every
     * later request.
     */
    private RequestQueue requestQueue;

    /**
     * Reloaded from the "appSession" preferences on every bind. A missing key gives an empty
     * string.
     */
    String baseUrl;
    String userId;
    String gymId;

    public PermissionAdapter(Context context, List<ParentPermission> parents, PermissionListener listener, String type)
    {
        this.context = context;
        this.parents = parents;
        this.listener = listener;
        this.type = type;
    }

    /**
     * Passes edit through unchanged but always sends view as "0". For example ("5", "1", "1") goes
     * out as ("5", "0", "1"). Nothing is sent without a listener.
     */
    @Override
    public void onPermissionChanged(String perId, String view, String edit)
    {
        if (listener != null)
        {
            listener.onPermissionChanged(perId, "0", edit);
        }
    }

    @Override
    public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_per_head, parent, false);
        PermissionViewHolder viewHolder = new PermissionViewHolder(layoutView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PermissionViewHolder holder, int position)
    {
        ParentPermission parent = parents.get(position);

        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        userId = sharedPreferences.getString("userId", "");
        gymId = sharedPreferences.getString("gymSubsID", "");


        holder.allCheck.setText(parent.getName());
        // A parent with state "0" never shows the expand icons. Other states start collapsed.
        if (parent.getState().equals("0"))
        {
            holder.showButton.setVisibility(View.GONE);
            holder.hideButton.setVisibility(View.GONE);
        }
        else
        {
            holder.showButton.setVisibility(View.VISIBLE);
            holder.hideButton.setVisibility(View.GONE);
        }
        // The listener is removed before setChecked(false). Otherwise resetting a recycled row
        // would fire the previous row's listener, which starts a load and reports edit "0". Every
        // bind therefore starts unchecked, whatever was checked before.
        holder.allCheck.setOnCheckedChangeListener(null);
        holder.allCheck.setChecked(false);
        holder.childList.setAdapter(null);

        holder.allCheck.setOnCheckedChangeListener(new SubChildCheckedListener(this, holder, parent));
    }

    /**
     * Resets groups and then queues a GET for the parent's groups. The parent name is URL-encoded,
     * so "Fee & Due" is sent as "Fee%20%26%20Due". gymId is appended as it is. position is only
     * handed to PermissionLoadListener.
     */
    void loadChildren(String parent, final PermissionViewHolder holder, final int position)
    {
        groups = new ArrayList<>();
        Request<JSONArray> req = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/permission.php?type=child_subchild&parent=" + Uri.encode(parent) + "&gymid=" + gymId,
                new PermissionLoadListener(this, position, holder), new PermissionErrorListener(this));
        // PermissionRetryPolicy rethrows the first error, so a failed request goes straight to
        // PermissionErrorListener.
        req.setRetryPolicy(new PermissionRetryPolicy(this));

        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(req);
    }

    @Override
    public int getItemCount()
    {
        return parents.size();
    }

    public class PermissionViewHolder extends RecyclerView.ViewHolder
    {
        ImageView showButton, hideButton;
        RecyclerView childList;
        CheckBox allCheck;

        public PermissionViewHolder(View itemView)
        {
            super(itemView);
            // Writes the enclosing adapter's context field. Later binds, toasts and requests then
            // use the context of the most recently created row view.
            context = itemView.getContext();
            showButton = itemView.findViewById(R.id.show_mem_per);
            hideButton = itemView.findViewById(R.id.hide_mem_per);
            childList = itemView.findViewById(R.id.rv_sub_per);
            allCheck = itemView.findViewById(R.id.all_mem);

            // A one-column grid, which lays the nested groups out as a vertical list.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
            childList.setLayoutManager(layoutManager);
        }
    }

    public interface PermissionListener
    {
        void onPermissionChanged(String perId, String view, String edit);
    }
}

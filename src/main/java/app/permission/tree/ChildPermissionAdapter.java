package app.permission.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

/**
 * Shows one checkbox per child permission. checkedMode 0 hides and unchecks them all; any other
 * value shows them all, checked unless the user has unchecked one.
 */
public class ChildPermissionAdapter extends RecyclerView.Adapter<ChildPermissionAdapter.ChildViewHolder>
{
    private Context context;
    private List<ChildPermission> children;
    ChildPermissionListener callback;

    int checkedMode;
    String parentId;
    String userId;

    public ChildPermissionAdapter(Context context, List<ChildPermission> children, int checkedMode, String parentId, ChildPermissionListener changeListener, String userId)
    {
        this.context = context;
        this.children = children;
        this.checkedMode = checkedMode;
        this.parentId = parentId;
        this.callback = changeListener;
        this.userId = userId;
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position)
    {
        ChildPermission permission = children.get(position);
        holder.checkBox.setText(permission.getName());

        // Every bind also reports the row's state through the callback, so rows that scroll back
        // into view send it again.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (checkedMode == 0)
        {
            holder.checkBox.setChecked(false);
            holder.checkBox.setVisibility(View.GONE);
            // The parent was unchecked: checking it again checks every child anew.
            permission.setUnchecked(false);
            if (callback != null)
            {
                callback.onPermissionChanged(permission.getId(), "0", "0");
            }
        }
        else
        {
            holder.checkBox.setChecked(!permission.isUnchecked());
            holder.checkBox.setVisibility(View.VISIBLE);
            if (callback != null)
            {
                // Here view is "1", whereas ChildCheckedListener always sends "0".
                callback.onPermissionChanged(permission.getId(), "1", permission.isUnchecked() ? "0" : "1");
            }
        }

        // Attached after setChecked, so the state set above is not routed through this row's
        // new listener.
        holder.checkBox.setOnCheckedChangeListener(new ChildCheckedListener(this, permission));
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_per, parent, false);

        ChildViewHolder viewHolder = new ChildViewHolder(childView);
        return viewHolder;
    }

    @Override
    public int getItemCount()
    {
        return children.size();
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder
    {
        CheckBox checkBox;

        public ChildViewHolder(View itemView)
        {
            super(itemView);
            // Overwrites the adapter's context with the view's context.
            context = itemView.getContext();

            checkBox = itemView.findViewById(R.id.chk_child);
        }
    }

    public interface ChildPermissionListener
    {
        void onPermissionChanged(String perId, String view, String edit);
    }
}

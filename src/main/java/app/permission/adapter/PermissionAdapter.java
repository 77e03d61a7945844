/*
 * Builds a RecyclerView of permission groups in which each row is a vertical LinearLayout rebuilt
 * on every bind: a bold title, then a checkbox for each child and, padded further in, one for each
 * non-null subchild. Before any row is drawn, the constructor walks the whole tree once and
 * reports each key already present in the role's permission string as "1". After that, ticking or
 * unticking a box reports "1" or "0". A key counts as present only when it appears between commas,
 * so one key that merely starts another key does not match.
 */
package app.permission.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The role's permission tree: one row per group, with a checkbox for each permission and, indented
 * under it, one for each of its actions. A key already in the role's permission string (for
 * example "(,manage_plan,add_plan,") starts ticked and is reported as ticked.
 */
public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionHolder> {

    public interface PermissionCheckListener {
        void onPermissionChecked(String lowerCase, String actionName, String isChecked);
    }

    private final Context context;
    private final List<ParentPermission> parents;
    private final PermissionCheckListener listener;
    private final String permissionString;

    public PermissionAdapter(Context context, List<ParentPermission> parents, PermissionCheckListener listener, String permissionString) {
        this.context = context;
        this.parents = parents;
        this.listener = listener;
        // Stripping "(" turns "(,manage_plan,add_plan," into ",manage_plan,add_plan,". A null
        // string becomes empty, so nothing starts granted.
        this.permissionString = permissionString == null ? "" : permissionString.replace("(", "");
        for (ParentPermission parent : parents) {
            if (parent.getChildPermissions() == null) continue;
            for (ChildPermission child : parent.getChildPermissions()) {
                report(child.getChildPermission(), child.getChildName(), granted(child.getChildPermission()));
                if (child.getSubchildren() == null) continue;
                for (SubchildPermission sub : child.getSubchildren()) {
                    if (sub != null) report(sub.getSubchildPermission(), sub.getSubchildName(), granted(sub.getSubchildPermission()));
                }
            }
        }
    }

    private boolean granted(String key) {
        // Both sides are wrapped in commas. With ",manage_plan,add_plan," the searched text is
        // ",,manage_plan,add_plan,,", which contains ",add_plan," but not ",add,". A null key is
        // never granted.
        return key != null && ("," + permissionString + ",").contains("," + key + ",");
    }

    private void report(String key, String name, boolean checked) {
        if (checked && listener != null) {
            // Keys are lowercased both here and in box, so the listener always sees the same case.
            // A null key never reaches this line, because granted returns false for it.
            listener.onPermissionChecked(key.toLowerCase(), name, "1");
        }
    }

    public class PermissionHolder extends RecyclerView.ViewHolder {
        final LinearLayout rows;
        final TextView title;

        PermissionHolder(LinearLayout view) {
            super(view);
            rows = view;
            title = new TextView(view.getContext());
            title.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public PermissionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PermissionHolder(layout);
    }

    @Override
    public void onBindViewHolder(PermissionHolder holder, int position) {
        ParentPermission parent = parents.get(position);
        // Holders are reused, so the previous group's boxes and the shared title view are removed
        // before this group's views are added again.
        holder.rows.removeAllViews();
        holder.title.setText(parent.getParentName());
        holder.rows.addView(holder.title);
        if (parent.getChildPermissions() == null) return;
        for (ChildPermission child : parent.getChildPermissions()) {
            holder.rows.addView(box(child.getChildPermission(), child.getChildName(), 1));
            if (child.getSubchildren() == null) continue;
            for (SubchildPermission sub : child.getSubchildren()) {
                if (sub != null) holder.rows.addView(box(sub.getSubchildPermission(), sub.getSubchildName(), 2));
            }
        }
    }

    private CheckBox box(final String key, final String name, int level) {
        CheckBox box = new CheckBox(context);
        box.setText(name);
        box.setTag(key);
        // Children get 24 px of left padding and subchildren 48 px, which produces the
        // indentation.
        box.setPadding(level * 24, 0, 0, 0);
        // The box is ticked before its listener is attached. Restoring the state on each bind
        // therefore does not report the key again.
        box.setChecked(granted(key));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (listener != null) listener.onPermissionChecked(key.toLowerCase(), name, isChecked ? "1" : "0");
            }
        });
        return box;
    }

    @Override
    public int getItemCount() {
        return parents.size();
    }
}

// Stand-in for Material Components' NavigationView (com.google.android.material): a drawer panel listing its header layouts and its menu's visible items.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuView;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends FrameLayout {
    private final Menu menu;
    private final List<View> headers = new ArrayList<>();
    private final List<MenuItem> rows = new ArrayList<>();
    private final NavigationMenuView list;
    private OnNavigationItemSelectedListener listener;
    /**
     * This starts as null, so icons stay untinted until setItemIconTintList is called, whereas
     * Material's NavigationView tints them with a theme colour by default.
     */
    private ColorStateList iconTint;
    private String shown = "";

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        list = new NavigationMenuView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int menuRes = attrResource(attrs, "menu");
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
        int headerRes = attrResource(attrs, "headerLayout");
        if (headerRes != 0) {
            inflateHeaderView(headerRes);
        }
        list.setAdapter(new Rows());
    }

    /** The resource that the layout gives the named attribute (of any namespace), or 0. */
    static int attrResource(AttributeSet attrs, String name) {
        if (attrs == null) {
            return 0;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        refresh();
    }

    public Menu getMenu() {
        return menu;
    }

    private void inflateHeaderView(int res) {
        headers.add(LayoutInflater.from(getContext()).inflate(res, list, false));
        refresh();
    }

    public View getHeaderView(int index) {
        // An index with no header throws IndexOutOfBoundsException in this stub, unlike Material's
        // NavigationView, which returns null from its header container's getChildAt.
        return headers.get(index);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        iconTint = tint;
        shown = "";
        refresh();
    }

    /** Rebuilds the rows when the menu's visible items, titles or checks have changed. */
    private void refresh() {
        List<MenuItem> now = new ArrayList<>();
        StringBuilder key = new StringBuilder().append(headers.size());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            now.add(item);
            if (item.hasSubMenu()) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    if (item.getSubMenu().getItem(j).isVisible()) {
                        now.add(item.getSubMenu().getItem(j));
                    }
                }
            }
        }
        for (MenuItem item : now) {
            key.append('|').append(item.getItemId()).append(item.getTitle()).append(item.isChecked());
        }
        if (!key.toString().equals(shown)) {
            shown = key.toString();
            rows.clear();
            rows.addAll(now);
            if (list.getAdapter() != null) {
                list.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        refresh();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return headers.size() + rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType < headers.size() ? headers.get(viewType) : new TextView(getContext());
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < headers.size()) {
                return;
            }
            final MenuItem item = rows.get(position - headers.size());
            TextView row = (TextView) holder.itemView;
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setText(item.getTitle());
            row.setTypeface(null, item.hasSubMenu() || item.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
            Drawable icon = item.getIcon();
            if (icon != null && iconTint != null) {
                icon = icon.mutate();
                icon.setTintList(iconTint);
            }
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            row.setCompoundDrawablePadding(pad);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(item.hasSubMenu() ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
                        item.setChecked(true);
                        refresh();
                    }
                }
            });
        }
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}

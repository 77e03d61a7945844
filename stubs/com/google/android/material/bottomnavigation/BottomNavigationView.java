// Stand-in for Material Components' BottomNavigationView (com.google.android.material): a row of buttons, one for each visible item of its menu.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;
    private int selectedId;
    private String shown = "";

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i)) && attrs.getAttributeResourceValue(i, 0) != 0) {
                    inflateMenu(attrs.getAttributeResourceValue(i, 0));
                }
            }
        }
    }

    private void inflateMenu(int resId) {
        // Inflating or adding more than five items works in this stub, because the menu is a plain
        // PopupMenu menu, whereas Material's BottomNavigationView throws IllegalArgumentException
        // once a sixth item is added.
        new MenuInflater(getContext()).inflate(resId, menu);
        if (menu.size() > 0 && selectedId == 0) {
            selectedId = menu.getItem(0).getItemId();
        }
        refresh();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    /** Selects the item as a tap on it would, telling the listener. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            selectedId = itemId;
            refresh();
        }
    }

    /** Rebuilds the buttons when the visible items, their titles or the selection have changed. */
    private void refresh() {
        StringBuilder key = new StringBuilder().append(selectedId);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            key.append('|').append(item.getItemId()).append(item.getTitle()).append(item.isVisible());
        }
        if (key.toString().equals(shown)) {
            return;
        }
        shown = key.toString();
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getTitle());
            button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            button.setTypeface(null, item.getItemId() == selectedId ? Typeface.BOLD : Typeface.NORMAL);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemId(item.getItemId());
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        refresh();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}

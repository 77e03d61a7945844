// Stand-in for Material Components' NavigationMenuView (com.google.android.material): the list inside a NavigationView that holds its headers and menu rows.
package com.google.android.material.internal;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NavigationMenuView extends RecyclerView {
    public NavigationMenuView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
}

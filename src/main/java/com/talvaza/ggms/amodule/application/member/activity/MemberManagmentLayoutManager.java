/*
 * LinearLayoutPagerManager for the member screen that passes its arguments to the parent
 * unchanged. It returns false from canScrollVertically, so a RecyclerView using it does not scroll
 * vertically itself; the stored owner is not used.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Context;

import com.talvaza.ggms.helper.LinearLayoutPagerManager;

class MemberManagmentLayoutManager extends LinearLayoutPagerManager {
  final MemberManagment owner;
  MemberManagmentLayoutManager(MemberManagment owner,Context context, int orientation, boolean reverseLayout, int space) {
        super(context, orientation,reverseLayout, space);
       this.owner=owner;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

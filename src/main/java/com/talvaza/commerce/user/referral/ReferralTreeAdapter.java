/*
 * Lets the tree view wrap each inflated node layout in a MyReferral.NodeViewHolder and show the
 * node's data as text. buildTree stores label strings as node data, so each node shows its label.
 */
package com.talvaza.commerce.user.referral;

import android.content.Context;
import android.view.View;

import de.blox.treeview.BaseTreeAdapter;

class ReferralTreeAdapter extends BaseTreeAdapter<MyReferral.NodeViewHolder> {

    final MyReferral referral;

    ReferralTreeAdapter(final MyReferral referral, Context context, int nodeLayoutId) {
        super(context, nodeLayoutId);
        this.referral = referral;
    }

    @Override
    public MyReferral.NodeViewHolder onCreateViewHolder(View rootView) {
        // NodeViewHolder is an inner class, so it needs the enclosing MyReferral instance.
        return referral.new NodeViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(MyReferral.NodeViewHolder viewHolder,
                               Object data, int position) {
        viewHolder.label.setText(data.toString());
    }

}

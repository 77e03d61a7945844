/*
 * Click handler for a class row's request button that only shows a short "Coming Soon" toast,
 * using the adapter's context.
 */
package app.member.plan.adapter;

import android.view.View;
import android.widget.Toast;

class ComingSoonClickListener implements View.OnClickListener {

    ComingSoonClickListener(MemberClassAdapter memberClassAdapter) {
        this.adapter = memberClassAdapter;
    }
    final MemberClassAdapter adapter;

    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context, "Coming Soon", Toast.LENGTH_SHORT).show();

    }
}

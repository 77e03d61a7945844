/*
 * Dials a due-list row's contact number: an empty trimmed number shows a message through
 * AddMember.showMessage, otherwise an ACTION_VIEW intent is started on a tel: URI with the trimmed
 * number.
 */
package app.member.due;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class DialClickListener implements View.OnClickListener {
    final DueAdapter adapter;
    final DueAdapter.DueViewHolder holder;

    DialClickListener(DueAdapter adapter, DueAdapter.DueViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Reads the view's current text rather than the item, so it uses whatever number the bound
        // row displays.
        if (holder.contactView.getText().toString().trim()
                .equalsIgnoreCase("")) {
            AddMember.showMessage(adapter.context,
                    "Mobile Number not available!", "e");
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:"
                    + holder.contactView.getText().toString().trim()));
            adapter.context.startActivity(intent);
        }
    }
}

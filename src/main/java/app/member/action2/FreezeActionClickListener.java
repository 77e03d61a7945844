/*
 * Click handler for a freeze request's action button; it chooses the action from the button's
 * current label.
 */
package app.member.action2;

import android.view.View;
import android.widget.Toast;

class FreezeActionClickListener implements View.OnClickListener {
    final FreezeRequestAdapter adapter;
    final FreezeRequestAdapter.FreezeViewHolder holder;
    final MemberData item;

        FreezeActionClickListener(FreezeRequestAdapter adapter, FreezeRequestAdapter.FreezeViewHolder holder, MemberData item) {
            this.adapter = adapter;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // The label "Freeze End" (trimmed, any case) means ending the freeze; members cannot
            // do this here and get a toast instead. Any other label, including the empty text of
            // pending rows, sends "delete". If listener is null, nothing happens.
            if(holder.actionButton.getText().toString().trim().equalsIgnoreCase("Freeze End")){
                if(adapter.userRole.equalsIgnoreCase("member")) {
                 Toast.makeText(adapter.context, "Pleas mark attendance using QR code to end the freeze", Toast.LENGTH_LONG).show();

                }else{
                    if (adapter.listener != null) {
                        adapter.listener.onAction(item, "end");
                    }
                }
            }else {
                if (adapter.listener != null) {
                    adapter.listener.onAction(item, "delete");
                }
            }
        }
    }

/*
 * Handles a tap on a header radio button by making its row the selected one, both in the adapter
 * and in the shared session preferences, then notifying the selection listener.
 */
package app.member.header;

import android.content.SharedPreferences;
import android.view.View;

class HeaderClickListener implements View.OnClickListener {
    final HeaderAdapter adapter;
    final int position;
    final SharedPreferences preferences;
    final HeaderItem item;

    HeaderClickListener(HeaderAdapter adapterRef, int pos, SharedPreferences prefs, HeaderItem item) {
        this.adapter = adapterRef;
        this.position = pos;
        this.preferences = prefs;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedPosition = this.position;
        // refresh every row so only the chosen one stays checked
        this.adapter.notifyItemRangeChanged(0, this.adapter.items.size());

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("position", String.valueOf(this.position));
        // commit writes synchronously. The redraw requested above runs after this handler returns,
        // so onBindViewHolder then reads the new "position" value.
        editor.commit();

        if (this.adapter.listener != null) {
            this.adapter.listener.onHeaderSelected(this.item.getValue(), this.position);
        }
    }
}

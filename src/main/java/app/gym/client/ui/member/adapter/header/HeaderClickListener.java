/*
 * Click handler for one header row's radio button. It moves the adapter's selection to that row,
 * saves it, and reports the row's label to the adapter's listener.
 */
package app.gym.client.ui.member.adapter.header;

import android.content.SharedPreferences;
import android.view.View;

class HeaderClickListener implements View.OnClickListener {
    final HeaderAdapter adapter;
    final int position;
    final SharedPreferences preferences;
    final HeaderItem item;

    HeaderClickListener(HeaderAdapter adapter, int position, SharedPreferences preferences, HeaderItem item){
        this.adapter=adapter;
        this.position=position;
        this.preferences=preferences;
        this.item=item;
    }
    @Override
    public void onClick(View view) {
        adapter.selectedPosition=position;
        // Every row is rebound so the previously checked button clears.
        adapter.notifyItemRangeChanged(0,adapter.items.size());

        SharedPreferences.Editor editor;
        editor=preferences.edit();
        editor.putString("position", String.valueOf(position));
        // onBindViewHolder reloads selectedPosition from this stored value, so without the write
        // the rebinds would restore the old selection.
        editor.commit();

        if(adapter.listener!=null){
            // The label goes out as headId.
            adapter.listener.onSelect(item.getLabel(),position);
        }
    }
}

/*
 * Touch handler for the first address-line field that asks the adapter for the soft keyboard. It
 * returns false so the field still takes focus.
 */
package app.cart.address;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class Line1TouchListener implements View.OnTouchListener {
    final AddressAdapter adapter;
    final EditText editText;

    Line1TouchListener(AddressAdapter adapter, EditText editText) {
        this.adapter = adapter;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        adapter.showKeyboard(editText);
        return false;
    }
}

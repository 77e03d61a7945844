/*
 * Touch handler for the second address-line field that asks the adapter to show the soft keyboard.
 * Returning false leaves normal EditText touch handling in place.
 */
package app.cart.address;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class Line2TouchListener implements View.OnTouchListener {
    final AddressAdapter adapter;
    final EditText editText;

    Line2TouchListener(AddressAdapter adapter, EditText editText) {
        this.adapter = adapter;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        adapter.showKeyboard(editText);
        return false;
    }
}

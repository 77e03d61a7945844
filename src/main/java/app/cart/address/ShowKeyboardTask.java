/*
 * Runnable posted by showKeyboard that asks the input method manager to show the soft keyboard for
 * one field. SHOW_IMPLICIT marks the request as not made directly by the user.
 */
package app.cart.address;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardTask implements Runnable {
    final AddressAdapter adapter;
    final EditText editText;

    ShowKeyboardTask(AddressAdapter adapter, EditText editText) {
        this.adapter = adapter;
        this.editText = editText;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}

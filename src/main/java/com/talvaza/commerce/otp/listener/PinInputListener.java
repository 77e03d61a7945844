package com.talvaza.commerce.otp.listener;

import android.text.TextWatcher;
import android.view.View;

/**
 * A screen that reads a pin from a row of boxes: it follows each box's focus and keys, and the
 * text typed into the hidden field behind them.
 */
public interface PinInputListener extends View.OnFocusChangeListener, View.OnKeyListener, TextWatcher {
}

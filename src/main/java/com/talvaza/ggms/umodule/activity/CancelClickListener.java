/*
 * Negative-button handler for the logout confirmation dialog; its body is empty, so choosing no
 * just lets the dialog close.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final LogoutConfirmClickListener owner;

	CancelClickListener(LogoutConfirmClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
	}
}

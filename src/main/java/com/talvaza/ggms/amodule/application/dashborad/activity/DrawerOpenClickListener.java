/*
 * Click handler that closes the start-side drawer of the layout with id drawer_layout. It looks
 * that layout up on every click instead of using a stored field.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.talvaza.ggms.R;

class DrawerOpenClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	DrawerOpenClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
	}
}
